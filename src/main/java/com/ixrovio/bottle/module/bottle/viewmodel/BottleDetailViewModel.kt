/*
 * Loads one bottle's detail by id from BottleRepository and publishes the response data in
 * mBottleDetail. The id is passed through unchanged. On failure only the server message is
 * toasted, and mBottleDetail keeps its previous value.
 */
package com.ixrovio.bottle.module.bottle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.BottleDetailBean
import com.ixrovio.bottle.network.repository.BottleRepository

class BottleDetailViewModel : BaseViewModel() {
    val mBottleDetail = MutableLiveData<BottleDetailBean>()
    fun getBottleDetail(bottleId: Int) {
        initiateRequest({
            val bottleDetail = BottleRepository.getBottleDetail(bottleId)
            if (bottleDetail.isSuccess()) {
                mBottleDetail.value = bottleDetail.data
            } else {
                ToastUtil.showToast(bottleDetail.message)
            }
        })
    }
}
