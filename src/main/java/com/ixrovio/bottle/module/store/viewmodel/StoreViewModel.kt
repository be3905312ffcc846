/*
 * Fetches data for the store screen: goods categories for a given classify type, the user's bottle
 * count from BottleRepository, and the bourse banner config. Each method sends one request through
 * initiateRequest and on success sets its own LiveData, so the three calls are independent and can
 * run in any order. Failures of the first two show the server message as a toast.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.BourseBannerConfigBean
import com.ixrovio.bottle.network.bean.StoreGoodsClassifyItemBean
import com.ixrovio.bottle.network.repository.BottleRepository
import com.ixrovio.bottle.network.repository.StoreRepository

class StoreViewModel : BaseViewModel() {

    var mStoreGoodsClassifyList = MutableLiveData<ArrayList<StoreGoodsClassifyItemBean>>()
    val mBottleNumber = MutableLiveData<Int>()
    val mBourseBannerList = MutableLiveData<BourseBannerConfigBean>()


    fun getAllGoodsClassifyList(classifyType: String) {
        initiateRequest {
            val bean = StoreRepository.getAllGoodsClassifyList(classifyType)
            if (bean.isSuccess) {
                mStoreGoodsClassifyList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getUserBottleNumber() {
        initiateRequest {
            val bean = BottleRepository.getUserBottleNumber()
            if (bean.isSuccess) {
                mBottleNumber.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }


    fun getBourseBannerConfig() {
        initiateRequest {
            val bean = StoreRepository.getBourseBannerConfig()
            // A failed banner request shows no toast and leaves mBourseBannerList unchanged, so
            // observers keep the last banner or receive nothing.
            if (bean.isSuccess) {
                mBourseBannerList.value = bean.data
            }
        }
    }

}
