/*
 * Loads one page of recipient orders for a type through OrderRepository, publishing the page
 * wrapper on success and showing the server message as a toast otherwise.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.RecipientOrderItemBean
import com.ixrovio.bottle.network.repository.OrderRepository

/**
 * 赠酒订单
 */
class GiftOrderViewModel : BaseViewModel() {

    val mGiftOrderList = MutableLiveData<CommonListBean<RecipientOrderItemBean>>()

    fun getRecipientOrders(type: Int, currentPage: Int) {
        initiateRequest {
            val bean = OrderRepository.getRecipientOrders(type,currentPage)
            if (bean.isSuccess()) {
                // Each successful call replaces the whole value, so observers see only the latest
                // page, not an accumulated list.
                mGiftOrderList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }


}
