/*
 * Displays one order as a gift card and lets the user share it or go back to the home screen. The
 * order id comes from the launching intent, and initData asks GiftViewModel for the order. The
 * mOrderInfo observer then fills the picture, name, giver avatar, nickname and validity date. The
 * click handlers read the same mOrderInfo value, so they work only after that load has finished.
 */
package com.ixrovio.bottle.module.goods.view

import android.content.Intent
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.databinding.ActivityGiveOthersBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.goods.viewmodel.GiftViewModel
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.network.bean.OrderItemBean

class GiftActivity : BaseLifeCycleActivity<GiftViewModel, ActivityGiveOthersBinding>() {
    private var mId = 0

    override fun initView() {
        super.initView()
        mDataBinding.titlebarGift.setTitle("瓶瓶")
        mDataBinding.titlebarGift.setLeftClick { finish() }
    }

    override fun initData() {
        super.initData()
        // A missing extra gives 0. That id is still requested, and it is also the id later passed
        // to the share call.
        mId = intent.getIntExtra("id", 0)
        mViewModel.getOrderInfo(mId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Only the first entry of orderItemList is shown, so the order is expected to contain at
        // least one item.
        mViewModel.mOrderInfo.observe(this) { bean ->
            val orderItemBean: OrderItemBean.OrderItem = bean.orderItemList[0]
            Glide.with(this).load(orderItemBean.couponImage).into(mDataBinding.ivPicture)
            mDataBinding.tvGoodsName.text = orderItemBean.couponName
            Glide.with(this).load(LoginManager.getAvatar()).into(mDataBinding.ivUserAvatar)
            mDataBinding.tvGiftWords.text = LoginManager.getNickname() + "的礼物赠言"
            mDataBinding.tvGivingValidPeriod.text =
                "赠送有效期至" + TimeUtil.getDateByStamp(orderItemBean.passTime) + "逾期失效"
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.ivSendToFriend.setOnClickListener {
            // A tap before the order has loaded does nothing. This guard is what lets the later !!
            // reads of mOrderInfo.value go through.
            mViewModel.mOrderInfo.value ?: return@setOnClickListener
            // A blessing is saved only when the text is not blank. The share below runs right away
            // either way and does not wait for this update.
            if (!mDataBinding.etLeaveComments.text.toString().isBlank()) {
                val orderId = mViewModel.mOrderInfo.value!!.orderId
                mViewModel.updateBlessText(orderId, mDataBinding.etLeaveComments.text.toString())
            }
            val nickName: String = LoginManager.getNickname()!!
            val couponName = mViewModel.mOrderInfo.value!!.orderItemList[0].couponName
            val couponImage = mViewModel.mOrderInfo.value!!.orderItemList[0].couponImage
            // The share uses the intent id (mId), while the blessing update above uses the loaded
            // orderId.
            PayHelper.shareGoodsInvite(this, mId.toString(), nickName, couponName, couponImage)
        }
        mDataBinding.ivBackToFrontPage.setOnClickListener {
            // 回到首页
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity back to the front.
            // Activities above it in the task are finished, and MainActivity receives the new
            // intent instead of being recreated.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("index", 0)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_give_others
}
