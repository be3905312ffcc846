/*
 * Loads one store item's details and the user's bottle count as two independent requests. Each
 * request publishes its success payload to its own LiveData and shows the server message as a
 * toast on failure. Neither call depends on the other, so they may be issued in any order.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import com.ixrovio.bottle.network.repository.BottleRepository
import com.ixrovio.bottle.network.repository.StoreRepository

class StoreGoodsDetailViewModel : BaseViewModel() {
    /**
     * 商品详情信息
     */
    var mStoreGoodsInfo = MutableLiveData<StoreGoodsBean>()

    /**
     * 用户瓶子数量
     */
    val mBottleNumber = MutableLiveData<Int>()

    /**
     * 获取商品详情
     * @param goodsCode 商品编号
     */
    fun getGoodsDetail(goodsCode: String) {
        initiateRequest(
            {
                val bean = StoreRepository.getGoodsDetail(goodsCode = goodsCode)
                if (bean.isSuccess) {
                    // On success the payload is published as it arrives, and a failed call leaves
                    // the previously published goods untouched.
                    mStoreGoodsInfo.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }

    /**
     * 获取用户瓶子数量
     */
    fun getUserBottleNumber() {
        initiateRequest(
            {
                val bean = BottleRepository.getUserBottleNumber()
                if (bean.isSuccess) {
                    mBottleNumber.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }
}
