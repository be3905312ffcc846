/*
 * Lets a user send a purchased membership card as a gift. It reads the order id and card type from
 * the launching intent, shows the giver's avatar and name, saves an optional gift message and then
 * shares the card through PayHelper. A second button returns to the main screen.
 */
package com.ixrovio.bottle.module.vip.view

import android.content.Intent
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.databinding.ActivityGiftVipBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.vip.viewmodel.VipGiftViewModel

class VipGiftActivity : BaseLifeCycleActivity<VipGiftViewModel, ActivityGiftVipBinding>() {
    override fun getLayoutId() = R.layout.activity_gift_vip

    override fun initView() {
        super.initView()
        mDataBinding.titlebarGiftVip.setTitle("送你一张瓶瓶黑卡")
        mDataBinding.titlebarGiftVip.setLeftClick {
            finish()
        }
        // orderId is required: if the extra is missing, !! throws and the activity fails during
        // initView. vipType falls back to 0.
        mViewModel.mOrderId = intent.getStringExtra("orderId")!!
        mViewModel.mVipType = intent.getIntExtra("vipType", 0)
        Glide.with(this).load(LoginManager.avatar).into(mDataBinding.ivUserAvatar)
        mDataBinding.tvGiftWords.text = LoginManager.nickname + " 的礼物赠言";
        // The gift_must_know string resource is used as a format pattern and filled with the value
        // of TimeUtil.getPreYear().
        mDataBinding.tvMustKnow.text = String.format(
            MyStringUtil.getString(R.string.gift_must_know),
            TimeUtil.getPreYear())
    }

    override fun initData() {
        super.initData()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mInsertResult.observe(this, Observer {
        })
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvSendToFriend.setOnClickListener {
            // The message is stored only when the field is non-blank, but the share below runs on
            // every tap, with or without a message.
            if (!mDataBinding.etGiftWords.text.toString().isNullOrBlank()) {
                mViewModel.insertGiftMessage(mViewModel.mOrderId, mDataBinding.etGiftWords.text.toString())
            }
            PayHelper.shareVip(this@VipGiftActivity, mViewModel.mOrderId, LoginManager.nickname!!)
        }

        mDataBinding.tvBackToHomepage.setOnClickListener {
            val intent: Intent = Intent(this@VipGiftActivity, MainActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought to
            // the front. Activities above it are finished, and the intent goes to that instance
            // instead of creating a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("index",0)
            startActivity(intent)
        }
    }
}
