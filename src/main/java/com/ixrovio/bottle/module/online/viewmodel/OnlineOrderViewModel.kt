/*
 * Holds the state behind an online ordering screen: the store location and identifiers set by the
 * caller, plus LiveData for store info, categories, products, cart rows and page status. Loading
 * is a chain: the menu fetch, then the cart fetch, then a merge that stamps each product with its
 * cart quantity and publishes the lists. Every cart add, remove or clear re-fetches the cart,
 * which re-runs the merge against the stored menu without fetching the menu again. The brand,
 * store and location fields are read when each request block runs, so they should be set before
 * getMenuData. Totals are computed on demand from the current cart list.
 */
package com.ixrovio.bottle.module.online.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.model.bean.ShopCartTotal
import com.ixrovio.bottle.network.bean.HomeMenuBean
import com.ixrovio.bottle.network.bean.HomeMenuBean.MenuItem
import com.ixrovio.bottle.network.bean.HomeMenuBean.ProductItem
import com.ixrovio.bottle.network.bean.HomeMenuBean.RestaurantInfo
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean.ShopCartItem
import com.ixrovio.bottle.network.repository.OnlineOrderRepository

class OnlineOrderViewModel : BaseViewModel() {

    /**
     * 纬度
     */
    var mLatitude = 0.0

    /**
     * 经度
     */
    var mLongitude = 0.0

    /**
     * 门店品牌ID
     */
    var mBrandId = 2

    /**
     * 门店ID
     */
    var mRestaurantId = ""

    /**
     * 省份
     */
    var mProvince = ""

    /**
     * 城市
     */
    var mCity = ""


    /**
     * 页面状态
     * 0: EmptyView 1: ListView
     */
    var mPageStatus = MutableLiveData<Int>()

    /**
     * 门店信息
     */
    var mShopInfo = MutableLiveData<RestaurantInfo>()

    /**
     * 分类列表
     */
    var mMenuList = MutableLiveData<ArrayList<MenuItem>>()

    /**
     * 产品列表
     */
    var mGoodsList = MutableLiveData<ArrayList<ProductItem>>()

    /**
     * 购物车数据列表
     */
    var mShopCartList = MutableLiveData<ArrayList<ShopCartItem>>()


    /**
     * Replaced only by a successful menu load; mergeMenuData rebuilds the product list from it
     * after every cart refresh.
     */
    private var sourceMenuData = HomeMenuBean()


    /**
     * 获取菜单数据
     */
    fun getMenuData() {
        initiateRequest {
            val result = OnlineOrderRepository.getShopMenu(
                mBrandId, mProvince, mCity, "", mLatitude, mLongitude, mRestaurantId
            )
            if (result.isSuccess()) {
                mShopInfo.value = result.data!!.restaurantInfo
                // Stored before the cart fetch starts, so the merge that follows the cart load
                // works on this menu.
                sourceMenuData = result.data!!
                // The cart is only requested after the menu succeeds, so a menu failure leaves the
                // product lists unpublished.
                getShopCartData()
            } else ToastUtil.showToast(result.message)
        }
    }

    /**
     * 获取购物车数据
     */
    fun getShopCartData() {
        initiateRequest {
            val result = OnlineOrderRepository.getShopCart(mBrandId, mRestaurantId)
            if (result.isSuccess()) {
                mShopCartList.value = result.data!!.shopCartList
                // Merging on every cart refresh keeps each product's count in step with the server
                // cart.
                mergeMenuData()
            } else ToastUtil.showToast(result.message)
        }
    }

    /**
     * 清空购物车
     */
    fun handleClearCart() {
        clearShopCart()
    }

    /**
     * 加减购物车
     */
    fun handleChangeToCartByGoods(position: Int, count: Int) {
        // A null or empty product list makes this a no-op; position indexes the list directly and
        // must be in range.
        mGoodsList.value?.takeIf { it.isNotEmpty() }?.let { goodsList ->
            if (count > 0) {
                // Only the sign of count matters: a positive value adds one unit, anything else
                // removes. Products whose productChoose is true are skipped in both branches.
                if (!goodsList[position].productChoose)
                    addShopCart(goodsList[position].productId.toString())
            } else {
                if (!goodsList[position].productChoose)
                    removeShopCart(goodsList[position].productId.toString())
            }
        }
    }

    /**
     * 加减购物车
     */
    fun handleChangeToCartByCart(position: Int, count: Int) {
        mShopCartList.value?.takeIf { it.isNotEmpty() }?.let { shopCartList ->
            val cartItem = shopCartList[position]
            val attribues = cartItem.accessoriesList
            // Passing the row's shopCarId and its accessory and mandatory lists targets this exact
            // cart line rather than the bare product.
            if (count > 0) addShopCart(
                cartItem.productId.toString(),
                cartItem.shopCarId.toString(),
                cartItem.accessoriesList,
                cartItem.mandatoryList
            ) else removeShopCart(
                cartItem.productId.toString(),
                cartItem.shopCarId.toString()
            )
        }
    }

    /**
     * 获取购物车总价
     */
    fun getShopCartTotalPrice(): ShopCartTotal {
        // An empty or missing cart returns this default object unchanged.
        val shopCartTotal = ShopCartTotal()
        mShopCartList.value?.takeIf { it.isNotEmpty() }?.let { shopCartList ->

            var symbolPrice = 0.0
            var bottlePrice = 0.0
            var vipPrice = 0.0
            var accessPrice = 0.0
            var total = 0

            // Example: one row with official price 10, price 8, VIP price 7, accessories 2 and
            // total 3 gives 30, 24, 21 and accessories 6, then 36, 30 and 27 after the additions
            // below, so the savings are 6 and 9.
            shopCartList.forEach { cartItem ->
                symbolPrice += cartItem.productOfficialPrice * cartItem.total
                bottlePrice += cartItem.productPrice * cartItem.total
                vipPrice += cartItem.productVipPrice * cartItem.total
                accessPrice += cartItem.accessoriesPrice * cartItem.total
                total += cartItem.total
            }

            // The accessory cost is added to all three sums, so it cancels out of both savings
            // figures.
            symbolPrice += accessPrice
            bottlePrice += accessPrice
            vipPrice += accessPrice

            shopCartTotal.symbolPrice = CommonUtil.toFixed2(symbolPrice).toString()
            shopCartTotal.bottlePrice = CommonUtil.toFixed2(bottlePrice).toString()
            shopCartTotal.vipPrice = CommonUtil.toFixed2(vipPrice).toString()
            // Savings are taken from the unrounded sums and only then rounded.
            shopCartTotal.saveBottlePrice = CommonUtil.toFixed2(symbolPrice - bottlePrice).toString()
            shopCartTotal.saveVipPrice = CommonUtil.toFixed2(symbolPrice - vipPrice).toString()
            shopCartTotal.accessoriesPrice = CommonUtil.toFixed2(accessPrice).toString()
            shopCartTotal.total = total
        }
        return shopCartTotal
    }

    /**
     * 加入购物车
     */
    private fun addShopCart(
        productId: String,
        shopCarId: String = "",
        attribues: List<String> = ArrayList(),
        mandatoryList: List<String> = ArrayList()
    ) {
        initiateRequest {
            val result = OnlineOrderRepository.addShopCart(
                mBrandId, productId, shopCarId, mRestaurantId, 1, attribues, mandatoryList
            )
            if (result.isSuccess()) {
                // A successful add re-fetches the cart, which re-runs the merge and updates the
                // totals.
                getShopCartData()
            } else ToastUtil.showToast(result.message)
        }
    }

    /**
     * 删除购物车
     */
    private fun removeShopCart(productId: String, shopCarId: String = "") {
        initiateRequest {
            val result = OnlineOrderRepository.removeShopCart(mBrandId, productId, shopCarId)
            if (result.isSuccess()) {
                // Same refresh path as an add, so the counts shown never rely on local arithmetic.
                getShopCartData()
            } else ToastUtil.showToast(result.message)
        }
    }

    /**
     * 清空购物车
     */
    private fun clearShopCart() {
        initiateRequest {
            val result = OnlineOrderRepository.clearShopCart(mBrandId)
            if (result.isSuccess()) {
                // The clear is confirmed by reloading the cart, which sets every product count
                // back through the merge.
                getShopCartData()
                ToastUtil.showToast("购物车已清空~")
            } else ToastUtil.showToast(result.message)
        }
    }

    /**
     * 合并菜单列表数据
     */
    private fun mergeMenuData() {
        val sourceMenuList = sourceMenuData.menuInfoList
        val cartList = mShopCartList.value
        // With no menu nothing is published; an empty menu shows the empty view.
        if (sourceMenuList != null) {
            // 1.获取全部商品数据
            val goodsList = ArrayList<ProductItem>()
            sourceMenuList.forEach { menuItem ->
                if (menuItem.products.isNotEmpty()) {
                    goodsList.addAll(menuItem.products)
                }
            }
            // 2.合并表格数据
            goodsList.forEach { it.count = 0 }
            if (!cartList.isNullOrEmpty()) {
                // Each cart row's total is added to every product with the same productId, so two
                // rows of one product (for example with different accessories), holding 2 and 1,
                // give a count of 3.
                cartList.forEach { cartItem ->
                    goodsList.forEachIndexed { index, goodsItem ->
                        if (cartItem.productId == goodsItem.productId) {
                            goodsList[index].count = goodsList[index].count.plus(cartItem.total)
                        }
                    }
                }
            } else {
                goodsList.forEachIndexed { index, goodsItem ->
                    goodsList[index].count = 0
                }
            }
            // 3.是否显示数据
            if (goodsList.isEmpty()) {
                // The page status depends only on whether any category has products, not on what
                // the cart holds.
                mPageStatus.value = 0
            } else {
                mPageStatus.value = 1
            }
            // 4.渲染数据
            mMenuList.value = sourceMenuList
            // Products are published as one flat list in category order, after the categories
            // themselves.
            mGoodsList.value = goodsList
        }
    }
}
