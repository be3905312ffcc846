/*
 * Invite-friend screen that asks InviteViewModel for invite progress and draws it as two reward
 * tracks: registered invitees fill four avatar slots and then unlock a VIP card, and ordering
 * invitees fill two slots and then unlock a coffee. Click listeners read the latest mInviteBean
 * from the view model to decide whether a reward can be claimed; after a claim, the progress is
 * reloaded and redrawn. Share requests fill mInviteImageList, whose observer opens the share
 * dialog. A WxShareEvent posted on EventBus shows a success dialog, and mDialogIsShow keeps that
 * dialog from stacking. mInviteListAdapter is lateinit, so initAdapter must run before the first
 * mInviteBean emission.
 */
package com.ixrovio.bottle.module.task.view

import android.content.Intent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityInviteFriendBinding
import com.ixrovio.bottle.model.event.WxShareEvent
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.order.view.GiftOrderActivity
import com.ixrovio.bottle.module.task.adapter.InviteListAdapter
import com.ixrovio.bottle.module.task.dialog.ReceiveCoffeeDialogHelper
import com.ixrovio.bottle.module.task.dialog.ReceiveVipDialogHelper
import com.ixrovio.bottle.module.task.dialog.ShareDialogHelper
import com.ixrovio.bottle.module.task.dialog.ShareSuccessDialogHelper
import com.ixrovio.bottle.module.task.viewmodel.InviteViewModel
import com.ixrovio.bottle.network.bean.InviteBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.os.Bundle

class InviteActivity : BaseLifeCycleActivity<InviteViewModel, ActivityInviteFriendBinding>() {

    private lateinit var mInviteListAdapter: InviteListAdapter
    /**
     * Holds the ids of the register avatar slots in fill order; initView sets it, and the
     * observer's counter indexes it below 4, so its size must be at least 4.
     */
    private var registerLayoutList = arrayListOf<Int>()
    private var orderLayoutList = arrayListOf<Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_friend
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the bus holds this activity only while it
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarInvite.setTitle("邀请好友")
        mDataBinding.titlebarInvite.setLeftClick {
            finish()
        }

        // Position in this list is the fill order: the first registered invitee goes into
        // layout_register_1, and so on.
        registerLayoutList = arrayListOf(
            R.id.layout_register_1, R.id.layout_register_2, R.id.layout_register_3, R.id.layout_register_4
        )
        orderLayoutList = arrayListOf(
            R.id.layout_order_1, R.id.layout_order_2
        )
    }

    override fun initData() {
        super.initData()

        // Only starts the request; the result comes back through the mInviteBean observer.
        mViewModel.getUserInviteRate()
    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mInviteBean.observe(this) {
            if (it != null) {
                // Visibility changes only when there is at least one record; with an empty list,
                // the layout's current visibility stays as it is.
                if (it.inviteUserList.size > 0) {
                    mDataBinding.gNoInviteRecord.visibility = View.GONE
                    mDataBinding.rvInviteRecord.visibility = View.VISIBLE
                }
                // 邀请注册奖励进度
                if (it.hasRegisterDraw) {
                    mDataBinding.tvRegisterRate.text = "已领取【宇宙黑卡】"
                } else {
                    // Example: registerUserTotal 3 shows "还有2人"; 5 or more shows the unlocked text
                    // until hasRegisterDraw is set.
                    val registerUserTotal = it.registerUserTotal
                    if (registerUserTotal >= 5) {
                        mDataBinding.tvRegisterRate.text = "已解锁【宇宙黑卡】"
                    } else {
                        mDataBinding.tvRegisterRate.text = "距离解锁【宇宙黑卡】还有${5 - registerUserTotal}人"
                    }
                }
                // 邀请下单奖励进度
                if (it.hasPlaceOrderDraw) {
                    mDataBinding.tvOrderRate.text = "已领取星巴克拿铁"
                } else {
                    // Same scheme with a threshold of 3: placeOrderUserTotal 1 shows "还有2人".
                    val placeOrderUserTotal = it.placeOrderUserTotal
                    if (placeOrderUserTotal >= 3) {
                        mDataBinding.tvOrderRate.text = "已解锁星巴克拿铁"
                    } else {
                        mDataBinding.tvOrderRate.text = "距离解锁【星巴克】还有${3 - placeOrderUserTotal}人"
                    }
                }

                mInviteListAdapter.setList(it.inviteUserList)
                // index counts registered records placed so far and index2 counts ordering
                // records; one record can advance both.
                var index = 0

                var index2 = 0
                it.inviteUserList.forEach { record ->
                    if (record.hasRegister) {
                        /**
                         * Trace with 6 registered records: the first four fill slots 0 to 3, the
                         * fifth hits index == 4 and switches on the VIP state, and index becomes
                         * 5, so the sixth matches no branch. Unlocking here depends on records in
                         * inviteUserList, not on registerUserTotal.
                         */
                        if (index < 4) {
                            // getViewById looks the child up inside this slot's ConstraintLayout,
                            // because every slot reuses the same child ids.
                            val registerLayout = this.findViewById<ConstraintLayout>(registerLayoutList[index])
                            registerLayout.getViewById(R.id.iv_invite).visibility = View.GONE
                            Glide.with(this).load(record.avatarUrl)
                                .into((registerLayout.getViewById(R.id.iv_user_avatar) as AppCompatImageView))
                            registerLayout.getViewById(R.id.iv_user_avatar).visibility = View.VISIBLE
                            index++
                        } else if (index == 4) {
                            mDataBinding.ivInviteVip.setImageResource(R.drawable.icon_vip)
                            mDataBinding.ivVipReceived.visibility = if (it.hasRegisterDraw) View.VISIBLE else View.GONE
                            mDataBinding.registetTaskStatus.text = if (it.hasRegisterDraw) "已领取" else "已解锁"
                            index++
                            mDataBinding.layoutRegister5.isEnabled = false
                            // The pulse runs while the reward is unclaimed and restarts on each
                            // emission. When the reward is claimed, the listener is removed before
                            // clearAnimation so the current phase cannot start its partner phase
                            // in playHeartbeatAnimation.
                            if (!it.hasRegisterDraw) {
                                playHeartbeatAnimation(mDataBinding.ivInviteVip)
                            } else {
                                mDataBinding.ivInviteVip.animation?.setAnimationListener(null)
                                mDataBinding.ivInviteVip.clearAnimation()
                            }
                        }
                    }

                    if (record.hasPlaceOrder) {
                        // Same scheme as registration with two slots: the third ordering record
                        // swaps ivBgCoffee for iv1 and marks the coffee as unlocked or claimed.
                        if (index2 < 2) {
                            val orderLayout = this.findViewById<ConstraintLayout>(orderLayoutList[index2])
                            orderLayout.getViewById(R.id.iv_invite).visibility = View.GONE
                            Glide.with(this).load(record.avatarUrl)
                                .into((orderLayout.getViewById(R.id.iv_user_avatar) as AppCompatImageView))
                            orderLayout.getViewById(R.id.iv_user_avatar).visibility = View.VISIBLE
                            index2++
                        } else if (index2 == 2) {
                            mDataBinding.ivBgCoffee.visibility = View.GONE
                            mDataBinding.iv1.visibility = View.VISIBLE
                            mDataBinding.ivCoffeeReceived.visibility =
                                if (it.hasPlaceOrderDraw) View.VISIBLE else View.GONE
                            mDataBinding.orderTaskStatus.text = if (it.hasPlaceOrderDraw) "已领取" else "已解锁"
                            index2++
                            mDataBinding.layoutOrder3.isEnabled = false
                            if (!it.hasPlaceOrderDraw) {
                                // Both coffee images pulse together; each call builds its own pair
                                // of animation sets.
                                playHeartbeatAnimation(mDataBinding.ivCoffee)
                                playHeartbeatAnimation(mDataBinding.iv1)
                            } else {
                                // Each image has its listener removed first for the same reason as
                                // the VIP image above.
                                mDataBinding.ivCoffee.animation?.setAnimationListener(null)
                                mDataBinding.ivCoffee.clearAnimation()
                                mDataBinding.iv1.animation?.setAnimationListener(null)
                                mDataBinding.iv1.clearAnimation()
                            }
                        }
                    }
                }
            }
        }

        // 邀请图片list
        mViewModel.mInviteImageList.observe(this) {
            // An empty image list opens no share dialog.
            if (it.isNotEmpty()) {
                ShareDialogHelper.showDialog(this, it)
            }
        }

        // 领取vip结果
        mViewModel.mReceiveVipResult.observe(this) {
            // A claim result of any kind triggers a reload, so texts, badges and animations are
            // redrawn from fresh server state.
            mViewModel.getUserInviteRate()
        }

        // 领取星巴克拿铁结果
        mViewModel.mReceiveCoffeeResult.observe(this) {
            mViewModel.getUserInviteRate()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Starts with no data; rows arrive later through setList in the mInviteBean observer.
        mInviteListAdapter = InviteListAdapter(R.layout.item_invite_record, null)
        mDataBinding.rvInviteRecord.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvInviteRecord.adapter = mInviteListAdapter
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.layoutRegister1.setOnClickListener {
            // Every empty slot only requests share images; the dialog opens from the
            // mInviteImageList observer once they arrive.
            mViewModel.getUserInviteImage()
        }
        mDataBinding.layoutRegister2.setOnClickListener {
            mViewModel.getUserInviteImage()
        }
        mDataBinding.layoutRegister3.setOnClickListener {
            mViewModel.getUserInviteImage()
        }
        mDataBinding.layoutRegister4.setOnClickListener {
            mViewModel.getUserInviteImage()
        }
        mDataBinding.ivInviteVip.setOnClickListener {
            val inviteBean = mViewModel.mInviteBean.value
            if (inviteBean != null) {
                // Checks the server count and the claim flag, so a tap before unlocking or after
                // claiming does nothing.
                if (inviteBean.registerUserTotal >= 5 && !inviteBean.hasRegisterDraw) {
                    ReceiveVipDialogHelper.showDialog(this, mViewModel, {
                        // The first callback claims the register prize; its result reaches the
                        // mReceiveVipResult observer, which reloads progress.
                        mViewModel.drawUserInvitePrize("REGISTER")
                    }, {
                        it.dismiss()
                        val intent = Intent(this, MainActivity::class.java)
                        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity instance
                        // forward and removes the activities above it, and "index" 0 is passed as
                        // an extra.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intent.putExtra("index", 0)
                        startActivity(intent)
                    })
                }
            }
        }

        mDataBinding.layoutOrder1.setOnClickListener {
            mViewModel.getUserInviteImage()
        }
        mDataBinding.layoutOrder2.setOnClickListener {
            mViewModel.getUserInviteImage()
        }
        mDataBinding.ivCoffee.setOnClickListener {
            val inviteBean = mViewModel.mInviteBean.value
            if (inviteBean != null) {
                // Same guard as the VIP image, with the order threshold of 3.
                if (inviteBean.placeOrderUserTotal >= 3 && !inviteBean.hasPlaceOrderDraw) {
                    ReceiveCoffeeDialogHelper.showDialog(this, mViewModel, {
                        mViewModel.drawUserInvitePrize("PLACE_ORDER")
                    }, {
                        it.dismiss()
                        // The second callback closes the dialog and opens the gift order screen.
                        openActivity(GiftOrderActivity::class.java)
                    })
                }
            }
        }
        mDataBinding.ivShareToFriend.setOnClickListener {
            mViewModel.getUserInviteImage()
        }
    }

    /**
     * Runs on the main thread because it shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WxShareEvent) {
        if (!mViewModel.mDialogIsShow) {
            // Takes the first share image, so mInviteImageList must already be loaded and
            // non-empty when a share event arrives, or the !! and [0] throw.
            val pairData = mViewModel.mInviteImageList.value!![0]
            ShareSuccessDialogHelper.showDialog(this, pairData) {
                it.dismiss()
                // The flag is reset only when the user closes the dialog; further events before
                // that are ignored.
                mViewModel.mDialogIsShow = false
            }
            // Set after showDialog so that a second event during this handler's lifetime finds it
            // true.
            mViewModel.mDialogIsShow = true
        }
    }

    /**
     * Builds two animation sets that start each other from their end listeners, giving an endless
     * pulse about the view's centre. The first set shrinks the view to 70% and fades it to 0.6
     * alpha over 1000 ms; the second grows and fades it back over 1000 ms, so one beat lasts 2 s.
     */
    private fun playHeartbeatAnimation(view: View) {
        val scaleAnimation1 = AnimationSet(true)
        val scaleAnimation2 = AnimationSet(true)
        scaleAnimation1.addAnimation(
            ScaleAnimation(
                1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
        )
        scaleAnimation1.addAnimation(
            AlphaAnimation(
                1f, 0.6f
            )
        )
        scaleAnimation1.duration = 1000
        scaleAnimation1.interpolator = AccelerateInterpolator() //开始慢然后快

        // Keeps the shrunken, faded frame until the grow phase starts, so the view does not snap
        // back to full size between phases.
        scaleAnimation1.fillAfter = true
        scaleAnimation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The shrink phase ending starts the grow phase.
                view.startAnimation(scaleAnimation2)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        scaleAnimation2.addAnimation(
            ScaleAnimation(
                0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
        )
        scaleAnimation2.addAnimation(
            AlphaAnimation(0.6f, 1f)
        )
        scaleAnimation2.duration = 1000
        scaleAnimation2.interpolator = DecelerateInterpolator() //开始快然后慢
        // The grow phase already ends at scale 1 and alpha 1, so no end state needs to be kept.
        scaleAnimation2.fillAfter = false
        scaleAnimation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Closes the loop; it stops only when a caller removes the listener and clears the
                // animation.
                view.startAnimation(scaleAnimation1)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        view.startAnimation(scaleAnimation1)
    }
}
