/*
 * Runs two independent redemption calls, each publishing its payload to its own LiveData. One
 * exchanges a prize code through VipRepository and the other claims a gift bag by record code
 * through ActivityRepository. Both follow one pattern: a success sets the value, and a failure
 * shows the server message.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.GiftInfoBean
import com.ixrovio.bottle.network.bean.GiftPackageItemBean
import com.ixrovio.bottle.network.repository.ActivityRepository
import com.ixrovio.bottle.network.repository.VipRepository

class ExchangeViewModel : BaseViewModel() {
    var mGiftInfo: MutableLiveData<GiftInfoBean> = MutableLiveData()
    var mGiftPackageInfo: MutableLiveData<GiftPackageItemBean> = MutableLiveData()
    fun exchangePrizes(prizeCode: String) {
        initiateRequest {
            val response = VipRepository.exchangePrizes(prizeCode)
            if (response.isSuccess()) {
                mGiftInfo.value = response.data
            } else {
                // A failure leaves mGiftInfo unchanged, so observers see no new emission and the
                // toast is the only feedback.
                ToastUtil.showToast(response.message)
            }
        }
    }

    fun drawGiftBag(recordCode: String) {
        initiateRequest {
            val response = ActivityRepository.drawGiftBag(recordCode)
            if (response.isSuccess()) {
                mGiftPackageInfo.value = response.data
            } else {
                ToastUtil.showToast(response.message)
            }
        }
    }
}
