/*
 * Holds the state of the order confirmation screen and runs its two server calls. submitOrder and
 * getAddressList each run a StoreRepository call through initiateRequest. On success they publish
 * the result to mSubmitOrderResult or mAddressList for observers. On failure they only show the
 * server message as a toast, so the LiveData keeps its last value. The other fields are read and
 * written by the screen; mAddressInfo is never set here.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.DeliveryAddressBean
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import com.ixrovio.bottle.network.bean.StoreSubmitOrderResultBean
import com.ixrovio.bottle.network.repository.StoreRepository

import java.util.ArrayList

class BottleDrinkConfirmOrderViewModel : BaseViewModel() {
    var mGoodsTotal = 0
    var mGoodsInfo = StoreGoodsBean()
    /**
     * -1 until a payment channel is chosen.
     */
    var mPayChannel = -1
    var mMethodCode = "swpm1"
    var mSubmitOrderResult = MutableLiveData<StoreSubmitOrderResultBean>()
    var mAddressInfo = MutableLiveData<AddressItemBean>()
    var mAddressList = MutableLiveData<ArrayList<AddressItemBean>>()
    var mPrice = ""
    /**
     * All arguments go to the repository unchanged; no check is made here.
     */
    fun submitOrder(goodsCode: String, goodsTotal: Int, methodCode: String, payChannel: String, rechargeUserInput: JSONObject, userDeliveryAddress: DeliveryAddressBean) {
        initiateRequest {
            val res = StoreRepository.submitStoreOrder(goodsCode, goodsTotal, methodCode, payChannel, rechargeUserInput, userDeliveryAddress)
            if (res.isSuccess) {
                // Observers of mSubmitOrderResult receive this value.
                mSubmitOrderResult.value = res.data
            } else {
                ToastUtil.showToast(res.message)
            }
        }
    }

    fun getAddressList() {
        initiateRequest {
            val res = StoreRepository.getUserAddressList()
            if (res.isSuccess) {
                mAddressList.value = res.data
            } else {
                ToastUtil.showToast(res.message)
            }
        }
    }
}
