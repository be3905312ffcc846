/*
 * Loads goods details, cart additions, cart totals, order submissions and order details for a
 * goods screen. Each method runs its repository call inside the inherited initiateRequest block.
 * On success it writes the returned data to the matching LiveData; otherwise it shows the server
 * message as a toast, so observers are notified only of successful results. Since LiveData.value
 * may only be set on the main thread, the block must resume there.
 */
package com.ixrovio.bottle.module.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.GoodsItemBean
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.bean.OrderResultBean
import com.ixrovio.bottle.network.repository.GoodsRepository
import com.ixrovio.bottle.network.repository.OrderRepository

class GoodsDetailViewModel : BaseViewModel() {
    val mGoodsDetail = MutableLiveData<GoodsItemBean?>()
    /**
     * Holds the whole response wrapper rather than its data field, so observers receive the
     * success envelope itself.
     */
    val mAddCart = MutableLiveData<BaseDataBean<EmptyBean>?>()
    val mOrderResult = MutableLiveData<OrderResultBean?>()
    val mRecipientOrderResult = MutableLiveData<OrderResultBean?>()
    val mCartTotal = MutableLiveData<String>()
    var asGift = false
    var payChannel = 2
    var mOrderInfo = MutableLiveData<OrderItemBean>()
    var mOutboundFailure = MutableLiveData<String?>()

    fun getGoodsDetail(id: String) {
        initiateRequest {
            val detailResult = GoodsRepository.getGoodsDetail(id)
            if (detailResult.isSuccess) {
                mGoodsDetail.value = detailResult.data
            } else {
                ToastUtil.showToast(detailResult.message)
            }
        }
    }

    fun addShopCart(goodsId: Int, total: Int) {
        initiateRequest {
            val baseDataBean = GoodsRepository.addShopCart(goodsId, total)
            if (baseDataBean.isSuccess) {
                mAddCart.value = baseDataBean
            } else {
                ToastUtil.showToast(baseDataBean.message)
            }
        }
    }

    /**
     * The payChannel parameter shadows the property of the same name, so the value passed in here
     * is what reaches the repository, not the stored field.
     */
    fun submitOrder(goodsId: Int, buyCount: Int, priceType: Int, payChannel: Int) {
        initiateRequest {
            val result =
                OrderRepository.submitOrder(goodsId, buyCount, priceType, payChannel)
            if (result.isSuccess) {
                mOrderResult.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * Differs from submitOrder only by the extra recipientType and by reporting into
     * mRecipientOrderResult, which lets the screen tell the two flows apart.
     */
    fun submitRecipientOrder(
        goodsId: Int,
        buyCount: Int,
        priceType: Int,
        payChannel: Int,
        recipientType: Int
    ) {
        initiateRequest {
            val result = OrderRepository.submitRecipientOrder(
                goodsId,
                buyCount,
                priceType,
                payChannel,
                recipientType
            )
            if (result.isSuccess) {
                mRecipientOrderResult.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun queryShopCartTotal() {
        initiateRequest {
            val result = GoodsRepository.queryShopCartTotal()
            if (result.isSuccess) {
                mCartTotal.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun getOrderInfo(id: Int) {
        initiateRequest {
            val result = OrderRepository.getOrderDetail(id)
            if (result.isSuccess) {
                mOrderInfo.value = result.data
            } else if (result.code == "500") {
                mOutboundFailure.value = "商品出库失败"
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

}
