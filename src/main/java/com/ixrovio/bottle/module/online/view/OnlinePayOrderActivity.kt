/*
 * Lets the user confirm a cart and pay for it. initView copies the restaurant, cart, price, dining
 * type and phone number from intent extras into the view model. The pay button builds a product
 * list, asks for a pay channel in a dialog and submits the order. The submit result, delivered
 * through mSubmitOrderResult, starts the payment call for the chosen channel. The outcome comes
 * back as a PayResultEvent over EventBus, and a success opens the order detail using the order id
 * from that same submit result.
 */
package com.ixrovio.bottle.module.online.view

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityOnlinePayOrderBinding
import com.ixrovio.bottle.helper.PayDialogHelper
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.online.viewmodel.OnlinePayOrderViewModel
import com.ixrovio.bottle.network.bean.HomeMenuBean
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean
import com.ixrovio.bottle.network.bean.ProductBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnlinePayOrderActivity : BaseLifeCycleActivity<OnlinePayOrderViewModel,ActivityOnlinePayOrderBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_online_pay_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity stays registered until onDestroy, so pay results posted while it is alive
        // reach onEventMainThread on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayResultEvent) {
        // Only errCode 1 counts as success. Any other code shows a toast and keeps the user on
        // this screen.
        if(event.errCode == 1){
            val intent = Intent(this,OnlineOrderDetailActivity::class.java)
            // This reads the order id from the latest submit result, so it relies on submitOrder
            // having produced a value before payment began.
            intent.putExtra("orderId",mViewModel.mSubmitOrderResult.value!!.orderId)
            intent.putExtra("lastActivity","OnlinePayOrderActivity")
            intent.putExtra("fromRoute","orderPay")
            startActivity(intent)
        }else{
            ToastUtil.showToast("支付失败")
        }
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("订单支付")
        mViewModel.mRestaurantInfo = JSONObject.parseObject(intent.getStringExtra("restaurantInfo"), HomeMenuBean.RestaurantInfo::class.java)
        mViewModel.mShopCartList = JSONObject.parseArray(intent.getStringExtra("shopCartList"),
            OnlineOrderShopCartBean.ShopCartItem::class.java) as ArrayList<OnlineOrderShopCartBean.ShopCartItem>
        // These three extras are required; !! throws if any of them is missing from the intent.
        mViewModel.mTotalPrice = intent.getStringExtra("totalPrice")!!
        mViewModel.mDiningType = intent.getStringExtra("diningType")!!
        mViewModel.mPhoneNumber = intent.getStringExtra("phoneNumber")!!
        mDataBinding.tvPrice.text = mViewModel.mTotalPrice
        mDataBinding.tvShopName.text = mViewModel.mRestaurantInfo.restaurantName
        mDataBinding.tvShopAddress.text = mViewModel.mRestaurantInfo.restaurantAddress
        mDataBinding.tvDistance.text =
            CommonUtil.mToKm(mViewModel.mRestaurantInfo.distance) + "，请确认门店选择正确"

        // Each of the four listed brandId values sets a logo and the brand code that is later
        // passed to submitOrder. Any other id keeps the layout's logo and leaves mBrand as the
        // view model holds it.
        when(mViewModel.mRestaurantInfo.brandId){
            10 -> {
                mDataBinding.ivBrandLogo.setImageResource(R.drawable.icon_shop_starbucks)
                mViewModel.mBrand = "STARBUCKS"
            }
            19 -> {
                mDataBinding.ivBrandLogo.setImageResource(R.drawable.icon_shop_heytea)
                mViewModel.mBrand = "HEYTEA"
            }
            13 -> {
                mDataBinding.ivBrandLogo.setImageResource(R.drawable.icon_shop_luckin)
                mViewModel.mBrand = "LUCKIN"
            }
            2 -> {
                mDataBinding.ivBrandLogo.setImageResource(R.drawable.icon_shop_naixue)
                mViewModel.mBrand = "NAIXUE"
            }
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mSubmitOrderResult.observe(this,{
            // mPayChannel is set in the pay dialog before submitOrder, so the result goes to the
            // matching helper. Any other channel value starts no payment.
            if(mViewModel.mPayChannel == "WECHAT_APP"){
                PayHelper.payWechat(this,it.nonceStr,it.prePayId,it.sign,it.timeStamp.toString())
            }else if(mViewModel.mPayChannel == "ALIPAY_APP"){
                PayHelper.payAli(this,it.prePayId)
            }
        })
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }

        mDataBinding.tvPay.setOnClickListener {
            // The list is rebuilt from the cart on every click. Each cart item becomes one
            // ProductBean holding its quantity, its id as a string, and its accessory and
            // mandatory lists as the accessoriesCode and skuCode arrays.
            val productList:ArrayList<ProductBean> = ArrayList()
            mViewModel.mShopCartList.forEach {
                val productBean = ProductBean()
                productBean.amount = it.total
                productBean.productId = it.productId.toString()
                val productDetailBean = ProductBean.ProductDetail()
                productDetailBean.accessoriesCode = it.accessoriesList.toTypedArray()
                productDetailBean.skuCode = it.mandatoryList.toTypedArray()
                productBean.productDetails = productDetailBean
                productList.add(productBean)
            }
            // drop the leading currency sign
            val amount = mViewModel.mTotalPrice.substring(1)
            // Position 2 selects the WECHAT_APP channel and position 3 selects ALIPAY_APP. Any
            // other position keeps whatever channel an earlier choice left, and the order is still
            // submitted and the dialog closed.
            PayDialogHelper.showDialog(this,amount) { dialog, position ->
                when(position){
                    2 -> mViewModel.mPayChannel = "WECHAT_APP"
                    3 -> mViewModel.mPayChannel = "ALIPAY_APP"
                }
                // A successful submit updates mSubmitOrderResult, which fires the observer in
                // initDataObserver to start the payment.
                mViewModel.submitOrder(mViewModel.mBrand,mViewModel.mDiningType,mViewModel.mPayChannel,
                    mViewModel.mPhoneNumber,productList,mViewModel.mRestaurantInfo.restaurantId)
                dialog.dismiss()
            }
        }

    }

}
