/*
 * Requests one page of store goods for a category with a chosen sort key and direction, and
 * publishes the page wrapper through mStoreGoodsList. The sort fields are plain state held beside
 * the request. getGoodsByClassify takes its sort key and direction as parameters instead of
 * reading these fields, so callers must pass them in.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean
import com.ixrovio.bottle.network.repository.StoreRepository

class StoreGoodsViewModel : BaseViewModel() {
    var mStoreGoodsList = MutableLiveData<CommonListBean<StoreGoodsItemBean>>()

    //排序方式 默认SYNTHESIZE综合
    var mGoodsSortType = "SYNTHESIZE"

    //瓶子排序方向 true升序 false降序
    var mBottleSortUp = true

    //销量排序方向 true升序 false降序
    var mSalesSortUp = true

    /**
     * Each call replaces the LiveData with only the requested page, so an observer that shows
     * several pages has to append them itself.
     */
    fun getGoodsByClassify(
        classifyCode: String,
        currentPage: Int,
        goodsSortType: String,
        isDescSort: Boolean
    ) {
        initiateRequest(
            {
                // goodsType is always sent empty, so goods of every type are listed.
                val bean = StoreRepository.getGoodsByClassify(
                    classifyCode = classifyCode,
                    goodsSortType = goodsSortType,
                    currentPage = currentPage,
                    goodsType = "",
                    isDescSort = isDescSort
                )
                if (bean.isSuccess) {
                    mStoreGoodsList.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }
}
