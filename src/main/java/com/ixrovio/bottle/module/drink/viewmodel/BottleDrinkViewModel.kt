/*
 * Loads pages of bottled-drink goods from the store repository and publishes each page through a
 * LiveData the screen observes; a failed request shows the server message as a toast and publishes
 * nothing.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean
import com.ixrovio.bottle.network.repository.StoreRepository

/**
 * 瓶装饮料 view model
 */
class BottleDrinkViewModel : BaseViewModel() {

    var mBottleDrinkList = MutableLiveData<CommonListBean<StoreGoodsItemBean>>()

    /**
     * 瓶装饮料列表
     */
    fun getGoodsByClassify(currentPage: Int) {
        initiateRequest {
            // Only the page number changes between calls, and the other arguments are fixed, so
            // every page comes from the same query.
            val result = StoreRepository.getGoodsByClassify("",currentPage,"SYNTHESIZE","BOTTLED_DRINK", false)
            if (result.isSuccess()) {
                mBottleDrinkList.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

}
