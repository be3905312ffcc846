/*
 * Shows the result screen after a black-card VIP purchase. The title and headline pick renewal or
 * first-opening wording from the cached LoginManager.isVip flag. A user-info fetch then fills in
 * the expiry text and refreshes LoginManager's VIP fields.
 */
package com.ixrovio.bottle.module.vip.view

import android.content.Intent
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.databinding.ActivityVipOpenSuccessBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.vip.viewmodel.VipOpenSuccessViewModel

class VipOpenSuccessActivity : BaseLifeCycleActivity<VipOpenSuccessViewModel, ActivityVipOpenSuccessBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_open_success
    }

    override fun initView() {
        super.initView()
        // This runs before the fetched user info arrives, so the title reflects the VIP status
        // cached before this purchase: a user who was not VIP sees the opening wording.
        mDataBinding.titlebarVipOpenSuccess.setTitle(if (LoginManager.isVip) "续费成功" else "开通成功")
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserInfo(LoginManager.uid)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mUserBean.observe(this) {
            it?.let {
                // This reads isVip before it is overwritten below, so the headline agrees with the
                // title even though the fetched bean now reports VIP.
                if (LoginManager.isVip) {
                    mDataBinding.tvOpenSuccess.text = "成功续费瓶瓶黑卡"
                }
                else {
                    mDataBinding.tvOpenSuccess.text = "成功开通瓶瓶黑卡"
                }
                mDataBinding.tvExpired.text = String.format(MyStringUtil.getString(R.string.expired_at), it.vipInfo.expiredAt)
                // The cache is refreshed only after the texts are set. Expiry date, saved money
                // and the expired flag are copied only when vipInfo is non-null.
                LoginManager.isVip = it.isVip
                it.vipInfo?.let {
                    LoginManager.expiryDate = it.expiredAt
                    LoginManager.savedMoney = it.savedMoney
                    LoginManager.isExpired = it.isExpired
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvGoOrder.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // 将 Intent 的标志设置为 CLEAR_TOP 和 SINGLE_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
            // activities above it finished and receives this intent instead of a new instance
            // being created.
            intent.putExtra("index", 0)
            startActivity(intent)
        }
        mDataBinding.titlebarVipOpenSuccess.setLeftClick { finish() }
    }
}
