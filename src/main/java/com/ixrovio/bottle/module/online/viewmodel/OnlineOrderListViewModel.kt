/*
 * Fetches one page of online orders and publishes the paged result to mOnlineOrderList. A failed
 * response shows its message as a toast and keeps the last published page.
 */
package com.ixrovio.bottle.module.online.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.OnlineOrderItemBean
import com.ixrovio.bottle.network.repository.OnlineOrderRepository

class OnlineOrderListViewModel : BaseViewModel() {

    var mOnlineOrderList: MutableLiveData<CommonListBean<OnlineOrderItemBean>> = MutableLiveData()

    /**
     * currentPage goes to the repository unchanged. Each successful call replaces the previous
     * LiveData value rather than adding to it.
     */
    fun getOrderList(currentPage:Int) {
        initiateRequest {
            val bean = OnlineOrderRepository.getOrderList(currentPage)
            if (bean.isSuccess()) {
                mOnlineOrderList.setValue(bean.data)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
