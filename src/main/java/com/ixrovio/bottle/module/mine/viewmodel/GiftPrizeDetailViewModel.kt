/*
 * Loads one gift-bag prize record and claims a gift bag through ActivityRepository. Each call
 * publishes its successful result to its own LiveData for the screen to observe. The two calls are
 * independent: each takes its id or code as an argument.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.GiftPackageItemBean
import com.ixrovio.bottle.network.bean.GiftPackageRecordBean
import com.ixrovio.bottle.network.repository.ActivityRepository

class GiftPrizeDetailViewModel : BaseViewModel() {
    var mGiftPackageRecordInfo = MutableLiveData<GiftPackageRecordBean>() //礼物包奖品记录
    var mGiftPackageInfo = MutableLiveData<GiftPackageItemBean>() //礼物包领取成功数据
    var mRecordId: String = ""
    var mGiftBagRecordStatus: String = ""

    /**
     * On failure, result.message is shown as a toast and mGiftPackageRecordInfo keeps its previous
     * value, so observers are notified only on success.
     */
    fun getGiftBagRecordInfo(recordId: String) {
        initiateRequest {
            val result = ActivityRepository.getGiftBagRecordInfo(recordId)
            if (result.isSuccess()) {
                mGiftPackageRecordInfo.value = result.data
            } else ToastUtil.showToast(result.message)
        }
    }

    fun drawGiftBag(recordCode: String) {
        initiateRequest {
            val result = ActivityRepository.drawGiftBag(recordCode)
            if (result.isSuccess()) {
                // The claimed gift bag goes to a separate LiveData from the record, so one screen
                // can react to the claim without re-reading the record.
                mGiftPackageInfo.value = result.data
            } else ToastUtil.showToast(result.message)
        }
    }
}
