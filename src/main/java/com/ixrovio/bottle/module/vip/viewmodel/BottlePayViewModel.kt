/*
 * Loads the user's bottle list and bottle count, and submits a bottle-based VIP payment, each
 * through a repository call run inside initiateRequest. Every method takes the same path: a
 * successful response stores its data in one LiveData field for observers, otherwise the response
 * message is shown as a toast and that field keeps its previous value. The three fields are
 * independent, so the methods can be called in any order.
 */
package com.ixrovio.bottle.module.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.PaymentAmountBean
import com.ixrovio.bottle.network.bean.UserBottleItemBean
import com.ixrovio.bottle.network.bean.VipResultBean
import com.ixrovio.bottle.network.repository.BottleRepository
import com.ixrovio.bottle.network.repository.VipRepository
import com.ixrovio.bottle.network.repository.WishRepository

class BottlePayViewModel : BaseViewModel() {
    val mUserBottleList = MutableLiveData<ArrayList<UserBottleItemBean>>()
    val mBottleNUmber = MutableLiveData<Int>()
    val mVipResultBean = MutableLiveData<VipResultBean>()

    fun getUserBottle() {
        initiateRequest {
            val bean = WishRepository.getUserBottle()
            if (bean.isSuccess()) {
                // Replaces the whole list, and keeps only the list part of the response data.
                mUserBottleList.value = bean.data.list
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

    fun bottlePay(
        token: String,
        vipTypeId: Int,
        asGift: Boolean,
        list: ArrayList<PaymentAmountBean>
    ) {
        initiateRequest {
            // All four arguments pass through unchanged, and observers see the outcome only
            // through mVipResultBean.
            val bean = VipRepository.bottlePay(token, vipTypeId, asGift, list)
            if (bean.isSuccess()) {
                mVipResultBean.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
