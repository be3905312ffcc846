/*
 * Fetches a page of goods and adds goods to the cart through GoodsRepository, each call wrapped in
 * initiateRequest. On success the result goes to a LiveData; on failure the response message is
 * only toasted and that LiveData keeps its previous value.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.GoodsItemBean
import com.ixrovio.bottle.network.repository.GoodsRepository

class ShopBuyViewModel : BaseViewModel() {

    val mGoodsList: MutableLiveData<CommonListBean<GoodsItemBean>> = MutableLiveData()
    val mAddCart: MutableLiveData<BaseDataBean<EmptyBean>> = MutableLiveData()

    fun getExcellentGoods(pageNo: Int) = initiateRequest {
        val bean = GoodsRepository.getExcellentGoods(pageNo)
        if (bean.isSuccess()) {
            // Each page replaces the previous value, so any build-up across pages is left to
            // observers.
            mGoodsList.value = bean.data
        } else {
            ToastUtil.showToast(bean.message)
        }
    }

    fun addShopCart(goodsId: Int, total: Int) = initiateRequest {
        val bean = GoodsRepository.addShopCart(goodsId, total)
        if (bean.isSuccess()) {
            // The whole response bean is posted, and LiveData notifies observers on every
            // assignment, even for a repeated add.
            mAddCart.value = bean
        } else {
            ToastUtil.showToast(bean.message)
        }
    }

}
