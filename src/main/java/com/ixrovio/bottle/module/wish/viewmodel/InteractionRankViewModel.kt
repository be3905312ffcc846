/*
 * Requests one page of interaction records and publishes it to mInteractionRankList, toasting the
 * server message when the response is not successful.
 */
package com.ixrovio.bottle.module.wish.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.InteractionRecordItemBean
import com.ixrovio.bottle.network.repository.InteractRepository

class InteractionRankViewModel : BaseViewModel() {

    var mInteractionRankList = MutableLiveData<CommonListBean<InteractionRecordItemBean>>()

    fun getInteractionList(pageNo: Int) {
        initiateRequest {
            // The first argument is fixed at 2 for every call, and only the page number comes from
            // the caller.
            val bean = InteractRepository.getInteractionRecordList(2, pageNo)
            if (bean.isSuccess()) {
                mInteractionRankList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
