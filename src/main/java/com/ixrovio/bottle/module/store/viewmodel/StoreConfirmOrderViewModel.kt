/*
 * Holds the state of an order-confirmation screen and sends two requests through StoreRepository:
 * one submits the order and the other fetches the user's delivery addresses. Successful results go
 * to mSubmitOrderResult and mAddressList, and failures show the server message as a toast. The
 * mutable fields hold the screen's current choices, but submitOrder reads none of them, so the
 * caller must pass each value in explicitly.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.DeliveryAddressBean
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import com.ixrovio.bottle.network.bean.StoreSubmitOrderResultBean
import com.ixrovio.bottle.network.repository.StoreRepository

class StoreConfirmOrderViewModel : BaseViewModel() {

    var mGoodsTotal:Int=0

    var mGoodsInfo:StoreGoodsBean= StoreGoodsBean()

    var mPayChannel:String="BOTTLE"

    var mAliOrWx:Int=-1

    var mMethodCode:String="swpm1"

    var mRechargeUserInput:JSONObject=JSONObject()

    var mSubmitOrderResult:MutableLiveData<StoreSubmitOrderResultBean> = MutableLiveData()

    var mAddressInfo:MutableLiveData<AddressItemBean> = MutableLiveData()

    var mAddressList:MutableLiveData<ArrayList<AddressItemBean>> = MutableLiveData()

    /**
     * All six arguments are forwarded unchanged and in the same order to submitStoreOrder. Nothing
     * is checked here, so a zero goodsTotal or an empty goodsCode reaches the repository as is.
     */
    fun submitOrder(goodsCode:String, goodsTotal:Int, methodCode:String, payChannel:String, rechargeUserInput:JSONObject, userDeliveryAddress: DeliveryAddressBean){
        initiateRequest {
            val result = StoreRepository.submitStoreOrder(goodsCode,goodsTotal,methodCode,payChannel,rechargeUserInput,userDeliveryAddress)
            if (result.isSuccess()){
                mSubmitOrderResult.value=result.data
            }else{
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun getAddressList(){
        initiateRequest {
            val result = StoreRepository.getUserAddressList()
            if(result.isSuccess()){
                // A new list replaces any earlier one, and a failed request keeps the previous
                // list.
                mAddressList.value = result.data
            }else{
                ToastUtil.showToast(result.message)
            }
        }
    }
}
