/*
 * Backs a merge screen with two independent requests to BottleRepository. getChips publishes the
 * chip list in mChipsList, and compoundBottle sends a bottle id and type and publishes the outcome
 * in mMergeResultBean. A merge never refreshes mChipsList, so a caller that wants current chips
 * must call getChips again.
 */
package com.ixrovio.bottle.module.bottle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.ChipsItemBean
import com.ixrovio.bottle.network.bean.MergeResultBean
import com.ixrovio.bottle.network.repository.BottleRepository

class MergeViewModel : BaseViewModel() {
    val mChipsList = MutableLiveData<ArrayList<ChipsItemBean>>()
    val mMergeResultBean = MutableLiveData<MergeResultBean>()
    fun getChips() {
        initiateRequest({
            val chips = BottleRepository.getBottleChips()
            if (chips.isSuccess()) {
                // A successful response must carry its data, or reading the list throws. On
                // failure only the server message is shown.
                mChipsList.value = chips.data.list
            } else {
                ToastUtil.showToast(chips.message)
            }
        })
    }

    fun compoundBottle(bottleId: Int, type: Int) {
        initiateRequest({
            val chips = BottleRepository.compoundBottle(bottleId, type)
            // Both arguments go to the repository unchanged. On failure mMergeResultBean is left
            // as it was.
            if (chips.isSuccess()) {
                mMergeResultBean.value = chips.data
            } else {
                ToastUtil.showToast(chips.message)
            }
        })
    }
}
