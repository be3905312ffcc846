/*
 * Drives product search. One call loads the hot-search keywords and another loads one page of
 * goods matching a name. Each call writes a successful result into its own LiveData, while a
 * failure only raises a toast.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.GoodsItemBean
import com.ixrovio.bottle.network.bean.SearchBean
import com.ixrovio.bottle.network.repository.GoodsRepository

/**
 * search view model
 */
class SearchViewModel : BaseViewModel() {

    var mHotSearchList = MutableLiveData<ArrayList<SearchBean>>()
    val mGoodsList = MutableLiveData<CommonListBean<GoodsItemBean>>()

    /**
     * 获取热门搜索
     */
    fun getHotSearchList() {
        initiateRequest {
            val response = GoodsRepository.getHotSearchList()
            if (response.isSuccess()) {
                // Only the inner list is published, not the response body that wraps it.
                mHotSearchList.value = response.data.list
            } else {
                ToastUtil.showToast(response.message)
            }
        }

    }

    /**
     * 根据商品名称获取商品列表
     */
    fun getGoods(name: String, pageNo: Int) {
        initiateRequest {
            val result = GoodsRepository.getGoods(name, pageNo)
            if (result.isSuccess()) {
                // Each call replaces the value with just the requested page, so merging pages for
                // a scrolling list is left to the observer.
                mGoodsList.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

}
