/*
 * Each method runs one GoodsRepository call inside initiateRequest. On success it sets one of the
 * three LiveData fields, and on failure it shows the returned message as a toast and leaves that
 * field unchanged.
 */
package com.ixrovio.bottle.module.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.GoodsItemBean
import com.ixrovio.bottle.network.repository.GoodsRepository

class GoodsViewModel : BaseViewModel() {

    val mGoodsList = MutableLiveData<ArrayList<GoodsItemBean>>()
    val mCartTotal = MutableLiveData<String>()
    val mAddCart = MutableLiveData<BaseDataBean<EmptyBean>>()

    fun getGoodsByBrand(brandId: String, pageNo: Int) {
        initiateRequest {
            val bean = GoodsRepository.getGoodsByBrand(brandId, pageNo)
            if (bean.isSuccess) {
                // Replaces the value with only this page's list, so observers that page through
                // results must merge earlier pages themselves.
                mGoodsList.value = bean.data.list
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun queryShopCartTotal() {
        initiateRequest {
            val bean = GoodsRepository.queryShopCartTotal()
            if (bean.isSuccess) {
                mCartTotal.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun addShopCart(goodsId: Int, total: Int) {
        initiateRequest {
            val bean = GoodsRepository.addShopCart(goodsId, total)
            if (bean.isSuccess) {
                // Posts the whole response rather than its EmptyBean payload, so the change itself
                // signals that adding succeeded.
                mAddCart.value = bean
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

}
