/*
 * Fetches one page of the donation list for a caller-given page number and posts the page wrapper
 * to mDonateList, or toasts the server message on failure.
 */
package com.ixrovio.bottle.module.wish.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.DonateItemBean
import com.ixrovio.bottle.network.repository.WishRepository

class DonateViewModel : BaseViewModel() {

    var mDonateList = MutableLiveData<CommonListBean<DonateItemBean>>()

    fun getDonateList(currentPage: Int) {
        initiateRequest {
            val bean = WishRepository.queryToDonate(currentPage)
            if (bean.isSuccess()) {
                // Each call replaces the stored value, so earlier pages are not kept here.
                mDonateList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
