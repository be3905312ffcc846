/*
 * Fetches one page of granted VIP orders by page number and publishes it to mVipOrderList, or
 * toasts the failure message and leaves the field unchanged.
 */
package com.ixrovio.bottle.module.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.VipOrderBean
import com.ixrovio.bottle.network.repository.VipRepository

class GrantVipOrderViewModel : BaseViewModel() {
    val mVipOrderList = MutableLiveData<CommonListBean<VipOrderBean>>()

    fun getGrantVipOrderList(currentPage: Int) {
        initiateRequest {
            val bean = VipRepository.getGrantVipOrderList(currentPage)
            if (bean.isSuccess()) {
                // Each call replaces the value with the newly requested page instead of adding to
                // earlier pages.
                mVipOrderList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
