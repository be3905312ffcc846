/*
 * Fetches the atlas from BottleRepository and publishes its list through mAtlasList for an
 * observing screen. A failed response only toasts its message and leaves mAtlasList at its
 * previous value, so observers are not notified.
 */
package com.ixrovio.bottle.module.bottle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.AtlasItemBean
import com.ixrovio.bottle.network.repository.BottleRepository

class AtlasViewModel : BaseViewModel() {
    val mAtlasList = MutableLiveData<ArrayList<AtlasItemBean>>()
    fun getAtlas() {
        initiateRequest({
            val atlas = BottleRepository.getAtlas()
            if (atlas.isSuccess()) {
                // A successful response must carry its data, or reading the list throws.
                mAtlasList.value = atlas.data.list
            } else {
                ToastUtil.showToast(atlas.message)
            }
        })
    }
}
