/*
 * Works like GiftOrderViewModel: it loads one page of recipient orders for a type through
 * OrderRepository.getRecipientOrders, publishing the page wrapper on success and showing the
 * server message as a toast otherwise.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.RecipientOrderItemBean
import com.ixrovio.bottle.network.repository.OrderRepository

/**
 * 求赠
 */
class RecipientOrderViewModel : BaseViewModel() {
    val mRecipientOrderList = MutableLiveData<CommonListBean<RecipientOrderItemBean>>()

    fun getRecipientOrders(type: Int, currentPage: Int) {
        initiateRequest {
            val bean = OrderRepository.getRecipientOrders(type, currentPage)
            if (bean.isSuccess()) {
                // Only the type argument from the caller separates this request from the gift
                // list's, and each success overwrites the previous page.
                mRecipientOrderList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
