/*
 * Supports the drink home screen. Each method makes one repository call inside initiateRequest
 * and, on success, writes the result into its own LiveData field. On failure it shows the server
 * message as a toast and leaves that field as it was. The methods share no state and can be called
 * in any order, and observers only ever see successful results.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.BannerItemBean
import com.ixrovio.bottle.network.bean.BrandItemBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.repository.BottleRepository
import com.ixrovio.bottle.network.repository.GoodsRepository
import com.ixrovio.bottle.network.repository.MachineRepository
import com.ixrovio.bottle.network.repository.TaskRepository

/**
 * drink view model
 */
class DrinkViewModel : BaseViewModel() {

    /**
     * banner 数据列表
     */
    val mBannerList = MutableLiveData<ArrayList<BannerItemBean>>()

    /**
     * 品牌列表
     */
    val mBrandList = MutableLiveData<ArrayList<BrandItemBean>>()

    /**
     * 购物车商品数量
     */
    val mCartTotal = MutableLiveData<String>()

    /**
     * 开门结果
     */
    val mOpenDoorResult = MutableLiveData<BaseDataBean<EmptyBean>>()

    /**
     * 用户拥有的瓶子数量
     */
    val mBottleNumber = MutableLiveData<Int>()

    /**
     * 新用户奖励结果
     */
    var mNewUserPrize = MutableLiveData<String>()

    /**
     * 添加购物车
     */
    var mAddCart = MutableLiveData<Boolean>()

    /**
     * 获取 banner 数据
     */
    fun getBannerList() {
        initiateRequest {
            val result = GoodsRepository.getBannerList()
            if (result.isSuccess()) {
                // Only the list inside the response body is published, not the body itself.
                mBannerList.value = result.data.list
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * 获取购物车商品数量
     */
    fun queryShopCartTotal() {
        initiateRequest {
            val result = GoodsRepository.queryShopCartTotal()
            if (result.isSuccess()) {
                // The cart count arrives as a string and is passed on unchanged, so any parsing is
                // left to the observer.
                mCartTotal.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * 开门
     */
    fun openDoor(deviceId:String) {
        initiateRequest {
            val result = MachineRepository.openDoor(deviceId)
            if (result.isSuccess()) {
                // Unlike the other methods, this one publishes the whole response rather than its
                // data, so observers react to the arrival of a value.
                mOpenDoorResult.value = result
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * 获取用户拥有的瓶子数
     */
    fun getUserBottleNumber() {
        initiateRequest {
            val result = BottleRepository.getUserBottleNumber()
            if (result.isSuccess()) {
                // A failure keeps the previous count in mBottleNumber, so observers go on showing
                // the old number.
                mBottleNumber.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * 领取新人专享奖励
     */
    fun newUserPrize() {
        initiateRequest {
            val result = TaskRepository.newUserPrize()
            if (result.isSuccess()) {
                mNewUserPrize.value = result.data
            } else if (result.code == "100") {
                ToastUtil.showToast("您已领取过新人奖励～")
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

}
