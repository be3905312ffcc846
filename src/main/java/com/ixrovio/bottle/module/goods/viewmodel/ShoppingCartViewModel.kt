/*
 * Exposes shopping-cart and recommended-goods data to the screen by wrapping each GoodsRepository
 * call in initiateRequest and publishing the outcome through one MutableLiveData per operation.
 * Every method follows the same path: call the repository, check isSuccess(), then either set the
 * matching LiveData or show the server message as a toast. Failures never touch any LiveData, so
 * observers see only successful results. The methods share no state beyond these holders and need
 * no call order.
 */
package com.ixrovio.bottle.module.goods.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.RecommendGoodsBean
import com.ixrovio.bottle.network.bean.ShoppingCartBean
import com.ixrovio.bottle.network.repository.GoodsRepository

class ShoppingCartViewModel : BaseViewModel() {
    val mRecommendGoodsBean = MutableLiveData<ArrayList<RecommendGoodsBean>>()
    val mShoppingCartBean = MutableLiveData<ShoppingCartBean>()
    /**
     * Only ever set to true, because it is assigned inside the success branch of clearShopCart.
     */
    val mClearCart = MutableLiveData<Boolean>()
    /**
     * Holds the whole response wrapper rather than its data, as do mReplaceCart and mRemoveCart,
     * so observers learn that the call succeeded but receive only an EmptyBean payload.
     */
    val mAddCart = MutableLiveData<BaseDataBean<EmptyBean>>()
    val mReplaceCart = MutableLiveData<BaseDataBean<EmptyBean>>()
    val mRemoveCart = MutableLiveData<BaseDataBean<EmptyBean>>()
    /**
     * Keeps the cart total as the String the repository returns, with no number parsing.
     */
    val mCartTotal = MutableLiveData<String>()

    /**
     * Sets mRecommendGoodsBean only on success; on failure the previous list stays in place and a
     * toast is shown.
     */
    fun getRecommendGoods() {
        initiateRequest {
            val recommendGoodsBean = GoodsRepository.getRecommendGoods()
            if (recommendGoodsBean.isSuccess()) {
                mRecommendGoodsBean.value = recommendGoodsBean.data
            } else {
                ToastUtil.showToast(recommendGoodsBean.message)
            }
        }
    }

    fun getShoppingCart() {
        initiateRequest {
            val shoppingCartBean = GoodsRepository.getShoppingCart()
            if (shoppingCartBean.isSuccess()) {
                mShoppingCartBean.value = shoppingCartBean.data
            } else {
                ToastUtil.showToast(shoppingCartBean.message)
            }
        }
    }

    fun clearShopCart(clearType: Boolean) {
        initiateRequest {
            val result = GoodsRepository.clearShopCart(clearType)
            if (result.isSuccess()) {
                // Writes isSuccess() rather than a literal, but the value is always true at this
                // point.
                mClearCart.value = result.isSuccess()
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun addShopCart(goodsId: Int, total: Int) {
        initiateRequest {
            val result = GoodsRepository.addShopCart(goodsId, total)
            if (result.isSuccess()) {
                mAddCart.value = result
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * Passes goodsId and total exactly as given.
     */
    fun replaceShopCart(goodsId: Int, total: Int) {
        initiateRequest {
            val result = GoodsRepository.replaceShopCart(goodsId, total)
            if (result.isSuccess()) {
                mReplaceCart.value = result
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun removeShopCart(goodsId: Int) {
        initiateRequest {
            val result = GoodsRepository.removeShopCart(goodsId)
            if (result.isSuccess()) {
                mRemoveCart.value = result
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun queryShopCartTotal() {
        initiateRequest {
            val shopCartTotal = GoodsRepository.queryShopCartTotal()
            if (shopCartTotal.isSuccess()) {
                // The value is published unchanged, so an empty or malformed total reaches
                // observers as is.
                mCartTotal.value = shopCartTotal.data
            } else {
                ToastUtil.showToast(shopCartTotal.message)
            }
        }
    }
}
