/*
 * Redeems a code typed into the input field. A tap on the exchange button checks the code and
 * passes it to exchangePrizes. The mGiftInfo result chooses a dialog by prizeType. For a gift
 * package, that dialog's second callback calls drawGiftBag, whose mGiftPackageInfo result opens
 * ReceiveGiftDialog, which can lead on to SkinActivity.
 */
package com.ixrovio.bottle.module.mine.view

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityExchangeCenterBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.drink.dialog.ReceiveVipDialogHelper
import com.ixrovio.bottle.module.mine.dialog.GiftPackageDialog
import com.ixrovio.bottle.module.mine.dialog.ReceiveGiftDialog
import com.ixrovio.bottle.module.mine.viewmodel.ExchangeViewModel

class ExchangeActivity : BaseLifeCycleActivity<ExchangeViewModel, ActivityExchangeCenterBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_exchange_center

    override fun initView() {
        super.initView()
        mDataBinding.titlebarExchangeCenter.setTitle("兑换中心")
        mDataBinding.titlebarExchangeCenter.setLeftClick { finish() }
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mGiftInfo.observe(this) {
            // A prizeType of 0 shows the VIP dialog with prizeText and an empty callback. A
            // prizeType of 1 shows the gift package dialog. Any other value matches no branch, so
            // no dialog appears.
            when (it.prizeType) {
                0 -> {
                    ReceiveVipDialogHelper.showDialog(this, it.prizeText) {}
                }
                1 -> {
                    // The first callback shares the package through PayHelper, using the record
                    // code it receives plus the logged-in uid and nickname. The second callback
                    // starts the draw, and its result arrives through mGiftPackageInfo.
                    GiftPackageDialog.showDialog(this, it, { recordCode ->
                        PayHelper.shareGiftPackage(
                            this@ExchangeActivity,
                            LoginManager.uid,
                            LoginManager.nickname,
                            recordCode,
                            "宠粉礼包"
                        )
                    }, { mViewModel.drawGiftBag(it.recordCode) })
                }
            }
        }

        mViewModel.mGiftPackageInfo.observe(this) {
            ReceiveGiftDialog.showDialog(this@ExchangeActivity, it.giftInfos) {
                openActivity(SkinActivity::class.java)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvExchange.setOnClickListener {
            // The check runs on the raw text, so a code made only of spaces is rejected. A
            // non-blank code is sent untrimmed.
            if (mDataBinding.etCodeInput.text.toString().isNullOrBlank()) {
                ToastUtil.showToast("兑换码不能为空")
            } else {
                mViewModel.exchangePrizes(mDataBinding.etCodeInput.text.toString())
            }
        }
    }
}
