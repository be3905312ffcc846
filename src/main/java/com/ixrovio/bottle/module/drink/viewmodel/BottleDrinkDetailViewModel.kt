/*
 * Loads one store goods item by code and publishes it through mStoreGoodsInfo, showing the server
 * message as a toast when the request fails. mIndex and mGoodsCode are kept for the screen.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import com.ixrovio.bottle.network.repository.StoreRepository

class BottleDrinkDetailViewModel : BaseViewModel() {
    var mIndex = 0
    var mGoodsCode = ""
    var mStoreGoodsInfo = MutableLiveData<StoreGoodsBean>()
    fun getGoodsDetail(goodsCode: String) {
        initiateRequest {
            val res = StoreRepository.getGoodsDetail(goodsCode)
            // On failure mStoreGoodsInfo is left unchanged.
            if (res.isSuccess) {
                mStoreGoodsInfo.value = res.data
            } else {
                ToastUtil.showToast(res.message)
            }
        }
    }
}
