/*
 * Loads pages of goods, brand lists and the cart total, and adds goods to the cart, each through
 * one GoodsRepository call inside initiateRequest. Every request feeds its own LiveData on
 * success; on failure the response message is toasted and that LiveData keeps its previous value,
 * so observers get no error signal.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.BrandItemBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.GoodsItemBean
import com.ixrovio.bottle.network.repository.GoodsRepository

import java.util.ArrayList

class ShopViewModel : BaseViewModel() {

    /**
     * Gets only the list out of the brand response; the rest of its page data is dropped.
     */
    val mBrandList: MutableLiveData<ArrayList<BrandItemBean>> = MutableLiveData()
    val mGoodsList: MutableLiveData<CommonListBean<GoodsItemBean>> = MutableLiveData()
    val mAddCart: MutableLiveData<BaseDataBean<EmptyBean>> = MutableLiveData()
    /**
     * Holds the cart total exactly as the response's data gives it, as a String.
     */
    val mCartTotal: MutableLiveData<String> = MutableLiveData()

    fun getExcellentGoods(pageNo: Int) = initiateRequest {
        val bean = GoodsRepository.getExcellentGoods(pageNo)
        if (bean.isSuccess()) {
            mGoodsList.value = bean.data
        } else {
            ToastUtil.showToast(bean.message)
        }
    }

    fun getBrands(pageNo: Int, pageSize: Int) = initiateRequest {
        val bean = GoodsRepository.getBrands(pageNo, pageSize)
        if (bean.isSuccess()) {
            mBrandList.value = bean.data.list
        } else {
            ToastUtil.showToast(bean.message)
        }
    }

    fun addShopCart(goodsId: Int, total: Int) = initiateRequest {
        val bean = GoodsRepository.addShopCart(goodsId, total)
        if (bean.isSuccess()) {
            mAddCart.value = bean
        } else {
            ToastUtil.showToast(bean.message)
        }
    }

    /**
     * addShopCart never touches mCartTotal, so the total changes only when this is called again.
     */
    fun queryShopCartTotal() = initiateRequest {
        val bean = GoodsRepository.queryShopCartTotal()
        if (bean.isSuccess()) {
            mCartTotal.value = bean.data
        } else {
            ToastUtil.showToast(bean.message)
        }
    }
}
