/*
 * Shows one gift package record: the record id and status come from the launching intent, the view
 * model fetches the record, and the screen is redrawn each time that record is published. The
 * status held in the view model, not a field of the record, decides which blocks are shown.
 * RECEIVED shows the giver's details, and DRAWED, WAIT_DRAW and PAST_UNDRAW set the state text,
 * tips and buttons. Tapping receive asks the view model to draw the bag; when the package info
 * comes back, a dialog lists the gifts, the status is set to DRAWED, the record is fetched again
 * and a ReceiveGiftEvent is posted.
 */
package com.ixrovio.bottle.module.mine.view

import android.view.View
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityGiftPackagePrizeDetailBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.ReceiveGiftEvent
import com.ixrovio.bottle.module.mine.adapter.GiftListAdapter
import com.ixrovio.bottle.module.mine.dialog.ReceiveGiftDialog
import com.ixrovio.bottle.module.mine.viewmodel.GiftPrizeDetailViewModel
import com.ixrovio.bottle.module.widget.HorizontalItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus

class GiftPrizeDetailActivity :
    BaseLifeCycleActivity<GiftPrizeDetailViewModel, ActivityGiftPackagePrizeDetailBinding>() {

    private lateinit var mAdapter: GiftListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_gift_package_prize_detail
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("奖励详情")
    }

    override fun initData() {
        super.initData()
        // Both extras are asserted non-null, so starting this screen without "recordId" or
        // "giftBagRecordStatus" throws here.
        mViewModel.mRecordId = intent.getStringExtra("recordId")!!
        mViewModel.mGiftBagRecordStatus = intent.getStringExtra("giftBagRecordStatus")!!
        mViewModel.getGiftBagRecordInfo(mViewModel.mRecordId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mGiftPackageRecordInfo.observe(this) {
            // The observer writes into mAdapter, so initAdapter must have run before the first
            // record is delivered, or the lateinit access throws.
            mAdapter.setList(it.giftInfos)
            // Compares the status from the intent, or the DRAWED set after a draw, so the fetched
            // record never changes which branch runs.
            if (mViewModel.mGiftBagRecordStatus == "RECEIVED") {
                mDataBinding.llPersonInfo.visibility = View.VISIBLE
                Glide.with(this).load(it.belongUserInfo.userAvatarImage)
                    .into(mDataBinding.ivAvatar)
                mDataBinding.tvPersonName.text = it.belongUserInfo.userNickName
                mDataBinding.tvPersonPhoneNumber.text = it.belongUserInfo.userPhoneNo
                mDataBinding.tvTime.text = "受赠时间：" + it.receivedTime
                mDataBinding.tvTime.visibility = View.VISIBLE
                mDataBinding.tvSendToOther.visibility = View.GONE
                mDataBinding.tvReceive.visibility = View.GONE
                mDataBinding.llReceiveInfo.visibility = View.GONE
                mDataBinding.tvLoseEfficacyTime.visibility = View.GONE
            } else {
                mDataBinding.llPersonInfo.visibility = View.GONE
                mDataBinding.tvTime.text = "获取时间：" + it.getTime
                mDataBinding.tvSendToOther.visibility = View.VISIBLE
                mDataBinding.tvLoseEfficacyTime.text = "失效时间：" + it.validity
                mDataBinding.tvLoseEfficacyTime.visibility = View.VISIBLE
            }

            mDataBinding.tvGiftPackageName.text = it.giftBagName

            // Runs after the if/else, so its visibility settings win. For example, a DRAWED record
            // first gets tvSendToOther made visible above, then hidden here.
            when (mViewModel.mGiftBagRecordStatus) {
                "DRAWED" -> {
                    //已领取
                    mDataBinding.tvState.text = "已领取"
                    Glide.with(this).load(it.drawUserInfo.userAvatarImage)
                        .into(mDataBinding.ivAvatar2)
                    mDataBinding.tvPersonName2.text = it.drawUserInfo.userNickName
                    mDataBinding.tvReceiveTime.text = "领取时间：" + it.drawTime

                    mDataBinding.tvTips.visibility = View.GONE
                    mDataBinding.llPersonInfo2.visibility = View.VISIBLE
                    mDataBinding.tvReceive.visibility = View.GONE
                    mDataBinding.tvSendToOther.visibility = View.GONE
                    mDataBinding.tvLoseEfficacyTime.visibility = View.GONE
                    mDataBinding.tvTime.visibility = View.GONE
                }
                "WAIT_DRAW" -> {
                    //未领取
                    mDataBinding.tvState.text = "未领取"
                    mDataBinding.tvTips.text = "你还未领取礼包哦"
                    mDataBinding.tvTips.visibility = View.VISIBLE
                    mDataBinding.llPersonInfo2.visibility = View.GONE
                    mDataBinding.tvReceive.visibility = View.VISIBLE
                    mDataBinding.tvSendToOther.visibility = View.VISIBLE
                    mDataBinding.tvLoseEfficacyTime.visibility = View.VISIBLE
                    mDataBinding.tvTime.visibility = View.VISIBLE
                }
                "PAST_UNDRAW" -> {
                    //已过期未领取
                    mDataBinding.tvState.text = "奖励已失效，不可领取"
                    mDataBinding.tvTips.text = "下次请及时领取哦"
                    mDataBinding.tvTips.visibility = View.VISIBLE
                    mDataBinding.llPersonInfo2.visibility = View.GONE
                    mDataBinding.tvReceive.visibility = View.GONE
                    mDataBinding.tvSendToOther.visibility = View.GONE
                    mDataBinding.tvLoseEfficacyTime.visibility = View.VISIBLE
                    mDataBinding.tvTime.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // Published after a successful drawGiftBag call; the dialog's callback opens SkinActivity.
        mViewModel.mGiftPackageInfo.observe(this) {
            ReceiveGiftDialog.showDialog(this, it.giftInfos) {
                openActivity(SkinActivity::class.java)
            }
            // The status is set before the reload so that the refreshed record is drawn through
            // the DRAWED branch, hiding the receive and send buttons.
            mViewModel.mGiftBagRecordStatus = "DRAWED"
            mViewModel.getGiftBagRecordInfo(mViewModel.mRecordId)
            // Lets other subscribers know a gift was received so they can refresh.
            EventBus.getDefault().post(ReceiveGiftEvent())
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Starts with no data; the record observer fills it with setList, replacing the list on
        // each reload.
        mAdapter = GiftListAdapter(R.layout.item_gift_package, null)
        mDataBinding.rvPrize.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rvPrize.addItemDecoration(HorizontalItemDecoration(20, this))
        mDataBinding.rvPrize.adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }

        mDataBinding.tvSendToOther.setOnClickListener {
            // Reads the loaded record with value!!, so this click needs the record to have arrived
            // first.
            PayHelper.shareGiftPackage(this,LoginManager.uid,LoginManager.nickname,mViewModel.mRecordId,mViewModel.mGiftPackageRecordInfo.value!!.giftBagName)
        }

        mDataBinding.tvReceive.setOnClickListener {
            // The result comes back through the mGiftPackageInfo observer above.
            mViewModel.drawGiftBag(mViewModel.mRecordId)
        }
    }
}
