/*
 * Drives the VIP purchase screen: it loads VIP types, places a direct order, asks for bottles to
 * pay with, pays with bottle amounts and reloads the user. Each method runs one repository call
 * inside initiateRequest. On success it publishes the response data to its own LiveData field, and
 * on failure it only shows the server message as a toast. The methods share no state, so observers
 * react to each field on its own, and the class sets no order of calls.
 */
package com.ixrovio.bottle.module.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.BottleItemBean
import com.ixrovio.bottle.network.bean.OrderResultBean
import com.ixrovio.bottle.network.bean.PaymentAmountBean
import com.ixrovio.bottle.network.bean.UserBean
import com.ixrovio.bottle.network.bean.VipResultBean
import com.ixrovio.bottle.network.bean.VipTypeItemBean
import com.ixrovio.bottle.network.repository.LoginRepository
import com.ixrovio.bottle.network.repository.VipRepository

class VipBuyViewModel : BaseViewModel() {
    val mVipTypeList = MutableLiveData<ArrayList<VipTypeItemBean>>()
    val mOrderResult = MutableLiveData<OrderResultBean>()
    val mBottlePayList = MutableLiveData<ArrayList<BottleItemBean>>()
    /**
     * Nullable, so a successful bottlePay can still publish null to observers.
     */
    val mVipOrderBean = MutableLiveData<VipResultBean?>()
    val mUserBean = MutableLiveData<UserBean>()
    /**
     * Starts at 2. buyVip takes its channel as a parameter and does not read this field, so
     * callers must pass it in themselves.
     */
    var mPayChannel = 2

    fun getVipTypes() {
        initiateRequest({
            val ret = VipRepository.getVipTypes()
            if (ret.isSuccess) {
                mVipTypeList.value = ret.data.list
            } else {
                ToastUtil.showToast(ret.message)
            }
        })
    }

    fun buyVip(token: String, vipTypeId: Int, asGift: Boolean, payChannel: Int) {
        initiateRequest({
            val ret = VipRepository.buyVip(token, vipTypeId, asGift, payChannel)
            if (ret.isSuccess) {
                mOrderResult.value = ret.data
            } else {
                ToastUtil.showToast(ret.message)
            }
        })
    }

    fun pickBottle(number: Int) {
        initiateRequest({
            val ret = VipRepository.pickBottle(number)
            if (ret.isSuccess) {
                // A successful response with no data leaves mBottlePayList unchanged and toasts
                // ret.requestId instead of the message.
                if (ret.data == null) {
                    ToastUtil.showToast(ret.requestId)
                } else {
                    mBottlePayList.value = ret.data
                }
            } else {
                ToastUtil.showToast(ret.message)
            }
        })
    }

    fun bottlePay(token: String, vipTypeId: Int, asGift: Boolean, list: ArrayList<PaymentAmountBean>) {
        initiateRequest({
            val ret = VipRepository.bottlePay(token, vipTypeId, asGift, list)
            if (ret.isSuccess) {
                mVipOrderBean.value = ret.data
            } else {
                ToastUtil.showToast(ret.message)
            }
        })
    }

    fun getUserInfo(token: String) {
        initiateRequest({
            val ret = LoginRepository.getUserInfo(token)
            if (ret.isSuccess) {
                mUserBean.value = ret.data
            } else {
                ToastUtil.showToast(ret.message)
            }
        })
    }
}
