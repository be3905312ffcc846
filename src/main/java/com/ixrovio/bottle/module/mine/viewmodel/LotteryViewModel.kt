/*
 * Loads pages of lottery prize records from BottleRepository and publishes each successful page
 * through mLotteryPrizeRecordList.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.LotteryRecordBean
import com.ixrovio.bottle.network.repository.BottleRepository

class LotteryViewModel : BaseViewModel() {
    var mLotteryPrizeRecordList = MutableLiveData<CommonListBean<LotteryRecordBean>>() //抽奖记录

    /**
     * currentPage is passed through unchanged. Each successful page replaces the LiveData value
     * rather than adding to it, so any merging of pages is left to the observer.
     */
    fun getLotteryRecordList(currentPage: Int) {
        initiateRequest {
            val result = BottleRepository.getLotteryRecordList(currentPage)
            if (result.isSuccess()) {
                mLotteryPrizeRecordList.value = result.data
            } else ToastUtil.showToast(result.message)
        }
    }
}
