/*
 * Loads one page of VIP orders through VipRepository and publishes that page's list data in
 * mVipOrderList. A failed response shows its message as a toast and leaves the previous value in
 * place.
 */
package com.ixrovio.bottle.module.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.VipOrderBean
import com.ixrovio.bottle.network.repository.VipRepository

class VipOrderViewModel : BaseViewModel() {

    val mVipOrderList = MutableLiveData<CommonListBean<VipOrderBean>>()

    fun getVipOrderList(currentPage: Int) {
        initiateRequest({
            val bean = VipRepository.getVipOrderList(currentPage)
            if (bean.isSuccess()) mVipOrderList.value = bean.data
            else ToastUtil.showToast(bean.message)
        })
    }
}
