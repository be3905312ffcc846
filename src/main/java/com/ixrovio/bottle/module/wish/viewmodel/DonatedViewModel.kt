/*
 * Fetches one page of the donated list through WishRepository.queryByDonate and posts the page
 * wrapper to mDonatedList. On failure the server message is toasted and the LiveData keeps its
 * last value.
 */
package com.ixrovio.bottle.module.wish.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.DonateItemBean
import com.ixrovio.bottle.network.repository.WishRepository

class DonatedViewModel : BaseViewModel() {

    var mDonatedList = MutableLiveData<CommonListBean<DonateItemBean>>()

    fun getDonatedList(currentPage: Int) {
        initiateRequest {
            val bean = WishRepository.queryByDonate(currentPage)
            if (bean.isSuccess()) {
                // This replaces rather than appends, so only the latest page is held.
                mDonatedList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
