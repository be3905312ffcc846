/*
 * Loads pages of recent interaction records into mRecentInteractionList through BaseViewModel's
 * initiateRequest. The LiveData is set on success, and the response message is shown as a toast on
 * failure.
 */
package com.ixrovio.bottle.module.wish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.InteractionRecordItemBean
import com.ixrovio.bottle.network.repository.InteractRepository

class RecentInteractionViewModel : BaseViewModel() {
    var mRecentInteractionList : MutableLiveData<CommonListBean<InteractionRecordItemBean>> = MutableLiveData<CommonListBean<InteractionRecordItemBean>>()
    fun getInteractionList(pageNo : Int) {
        initiateRequest(
            {
                // The first argument is fixed at 1; only pageNo varies between calls.
                var bean = InteractRepository.getInteractionRecordList(1, pageNo)
                if (bean.isSuccess()) {
                    mRecentInteractionList.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }

}
