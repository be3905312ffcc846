/*
 * Loads the data for a VIP screen (recommended goods, user info, cart total and current skin) and
 * adds goods to the cart. Each method hands initiateRequest a block that calls one repository and,
 * on success, writes only its own LiveData field. On failure, the response message is shown as a
 * toast and that field keeps its old value. The methods share no other state and need no call
 * order.
 */
package com.ixrovio.bottle.module.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.RecommendGoodsBean
import com.ixrovio.bottle.network.bean.SkinBean
import com.ixrovio.bottle.network.bean.UserBean
import com.ixrovio.bottle.network.repository.GoodsRepository
import com.ixrovio.bottle.network.repository.LoginRepository
import com.ixrovio.bottle.network.repository.SkinRepository

class VipViewModel : BaseViewModel() {

    val mRecommendGoodsBean = MutableLiveData<ArrayList<RecommendGoodsBean>>()

    val mUserBean = MutableLiveData<UserBean>()

    val mCartTotal = MutableLiveData<String>()

    /**
     * This field holds the whole response rather than its data because the payload type is
     * EmptyBean, so a new value here marks only a successful add.
     */
    val mAddCart = MutableLiveData<BaseDataBean<EmptyBean>>()

    val mUserSkinInfo = MutableLiveData<SkinBean>()

    fun getRecommendGoods() {
        initiateRequest({
            val bean = GoodsRepository.getRecommendGoods()
            if (bean.isSuccess()) mRecommendGoodsBean.value = bean.data
            else ToastUtil.showToast(bean.message)
        })
    }

    /**
     * The token is passed straight to LoginRepository; this method neither checks nor stores it.
     */
    fun getUserInfo(token: String) {
        initiateRequest({
            val bean = LoginRepository.getUserInfo(token)
            if (bean.isSuccess()) mUserBean.value = bean.data
            else ToastUtil.showToast(bean.message)
        })
    }

    fun queryShopCartTotal() {
        initiateRequest({
            val bean = GoodsRepository.queryShopCartTotal()
            if (bean.isSuccess()) mCartTotal.value = bean.data
            else ToastUtil.showToast(bean.message)
        })
    }

    /**
     * goodsId and total go to the repository unchanged, with no range check in this method.
     */
    fun addShopCart(goodsId: Int, total: Int) {
        initiateRequest({
            val bean = GoodsRepository.addShopCart(goodsId, total)
            if (bean.isSuccess()) mAddCart.value = bean
            else ToastUtil.showToast(bean.message)
        })
    }

    fun getMyUsingSkin() {
        initiateRequest({
            val bean = SkinRepository.getMyUsingSkin()
            if (bean.isSuccess()) mUserSkinInfo.value = bean.data
            else ToastUtil.showToast(bean.message)
        })
    }
}
