/*
 * Loads the user's bottle list and bottle count through two independent requests, each publishing
 * to its own LiveData. They share no state, so either may be called first or repeatedly.
 */
package com.ixrovio.bottle.module.wish.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.UserBottleItemBean
import com.ixrovio.bottle.network.repository.BottleRepository
import com.ixrovio.bottle.network.repository.WishRepository

class BottleToInteractViewModel : BaseViewModel() {

    val mUserBottleList = MutableLiveData<ArrayList<UserBottleItemBean>>()

    val mBottleNUmber = MutableLiveData<Int>()

    fun getUserBottle() {
        initiateRequest {
            val bean = WishRepository.getUserBottle()
            if (bean.isSuccess()) {
                // A successful response must carry data, because the !! throws if it is null.
                // Setting value directly requires the main thread.
                mUserBottleList.value = bean.data!!.list
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getUserBottleNUmber() {
        initiateRequest {
            val bean = BottleRepository.getUserBottleNumber()
            if (bean.isSuccess()) {
                mBottleNUmber.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
