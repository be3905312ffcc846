/*
 * Backs a paged list of gift-bag records and the action of claiming one of them.
 * getGiftBagRecordList fetches a single page and drawGiftBag claims a single record, and each
 * writes to its own LiveData. The two calls share no state, so a page and a claim result arrive
 * independently.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.GiftPackageItemBean
import com.ixrovio.bottle.network.bean.GiftPackageRecordItemBean
import com.ixrovio.bottle.network.repository.ActivityRepository

class GiftPackagePrizeViewModel : BaseViewModel() {

    var mGiftPackageRecordList: MutableLiveData<CommonListBean<GiftPackageRecordItemBean>> = MutableLiveData()
    var mGiftPackageRecordInfo: MutableLiveData<GiftPackageItemBean> = MutableLiveData()
    var mPosition: Int = 0
    fun getGiftBagRecordList(currentPage: Int) {
        initiateRequest {
            val response = ActivityRepository.getGiftBagRecordList(currentPage)
            if (response.isSuccess()) {
                // Each call replaces the value with only the requested page, so an observer that
                // wants a longer list must append the pages itself.
                mGiftPackageRecordList.value = response.data
            } else {
                ToastUtil.showToast(response.message)
            }
        }
    }
    fun drawGiftBag(recordCode: String) {
        initiateRequest {
            val response = ActivityRepository.drawGiftBag(recordCode)
            if (response.isSuccess()) {
                mGiftPackageRecordInfo.value = response.data
            } else {
                ToastUtil.showToast(response.message)
            }
        }
    }
}
