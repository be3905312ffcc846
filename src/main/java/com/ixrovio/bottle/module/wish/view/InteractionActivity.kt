/*
 * Shows the interaction history with one user and lets the current user send a new interaction.
 * The target user's id and name come from intent extras and are stored in the view model. The list
 * observer reverses each page in place, then either prepends it on pull-to-refresh or replaces the
 * list on load-more. Tapping the interact button builds an InteractDialog and requests VIP time;
 * the VIP-time observer fills in the dialog and shows it. Bottles chosen elsewhere arrive through
 * EventBus and are kept in the view model until the send.
 */
package com.ixrovio.bottle.module.wish.view

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityInteractionBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.BottleToInteractEvent
import com.ixrovio.bottle.module.mine.view.ProfileActivity
import com.ixrovio.bottle.module.wish.adapter.InteractionAdapter
import com.ixrovio.bottle.module.wish.dialog.InteractDialog
import com.ixrovio.bottle.module.wish.viewmodel.InteractionViewModel
import com.ixrovio.bottle.network.bean.InteractionItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InteractionActivity : BaseLifeCycleActivity<InteractionViewModel, ActivityInteractionBinding>(
) {
    private lateinit var mAdapter: InteractionAdapter
    private var pageNo = 1
    /**
     * Created anew on each tap of tvInteract. The VIP-time observer and the bottle event handler
     * both use it, so it must exist before either one fires.
     */
    internal lateinit var mDialog: InteractDialog

    override fun getLayoutId() = R.layout.activity_interaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the bottle subscriber active for
        // the activity's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun initView() {
        super.initView()
        val mViewModel = mViewModel

        // The !! throws if the launching intent lacks userId or userName, so callers must supply
        // both extras.
        mViewModel.mUserId = intent.getStringExtra("userId")!!
        mViewModel.mUserName = intent.getStringExtra("userName")!!
        mDataBinding.titleBar.setTitle("与" + mViewModel.mUserName + "的互动记录")
    }

    override fun initData() {
        super.initData()
        mViewModel.getInteractionList(mViewModel.mUserId, pageNo)

    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mInteractionList.observe(this, {
            val list = it.list
            // list is the same object as it.list, so every later read of it.list sees the reversed
            // order.
            list.reverse()
            if (mViewModel.mIsRefresh) {
                val listBean = it.list
                // Refreshed pages are inserted at position 0, above the items already shown.
                mAdapter.addData(0, listBean)
                mDataBinding.srlInteraction.finishRefresh(true)
                // When older items already existed, the first of them (now at index it.list.size)
                // is redrawn. For example, adding 5 items to 10 gives 15, and item 5 is redrawn.
                if (mAdapter.data.size - it.list.size > 0) {
                    mAdapter.notifyItemChanged(it.list.size)
                }
            } else {
                mAdapter.setList(
                    it.list
                )
                mDataBinding.srlInteraction.finishLoadMore()
                // Only the first page, and only when it has more than one item, scrolls to its
                // last entry.
                if (pageNo == 1 && it.list.size > 1) {
                    mDataBinding.rvInteraction.scrollToPosition(it.list.size - 1)
                }
            }

        })
        mViewModel.mVipTimeInfo.observe(this, {
            mDialog.setVipTime(it)
            mDialog.show()
        })
        mViewModel.mInteract.observe(this, {
            // When mInteract emits, the chosen bottles are cleared and paging restarts in
            // load-more mode, so page 1 replaces the list.
            mViewModel.mBottleList = ArrayList()
            mViewModel.mIsRefresh = false
            pageNo = 1
            mViewModel.getInteractionList(mViewModel.mUserId, pageNo)
        })
    }


    override fun initAdapter() {
        super.initAdapter()
        mAdapter = InteractionAdapter(R.layout.item_interaction, null)
        mDataBinding.rvInteraction.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvInteraction.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.iv_avatar_other, R.id.iv_avatar_mine)

        // Either avatar opens the profile of the item's sendUserId, whichever avatar was tapped.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as InteractionItemBean
            openActivity(ProfileActivity::class.java, "userId", data.sendUserId)
        }

        mDataBinding.srlInteraction.setEnableRefresh(true)
        mDataBinding.srlInteraction.setEnableLoadMore(true)
        // Load-more always asks for page 1 with refresh turned off, so the result replaces the
        // list instead of adding to it.
        mDataBinding.srlInteraction.setOnLoadMoreListener {
            mViewModel.mIsRefresh = false
            pageNo = 1

            mViewModel.getInteractionList(mViewModel.mUserId, pageNo)
        }
        // Pull-to-refresh asks for the next page number and sets refresh mode so the observer
        // prepends the result. Starting from page 1, the first refresh requests page 2.
        mDataBinding.srlInteraction.setOnRefreshListener {
            mViewModel.mIsRefresh = true
            mViewModel.getInteractionList(mViewModel.mUserId, ++pageNo)
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick { finish() }
        mDataBinding.tvInteract.setOnClickListener {
            mDialog =
                InteractDialog(
                    this,
                    { mDialog.dismiss() }, { text, type ->
                        if (text.isEmpty()) {
                            // Empty text shows a toast and returns early, so the dialog stays
                            // open.
                            ToastUtil.showToast("内容不能为空")
                            return@InteractDialog
                        }

                        // Type 2 also needs at least one bottle, chosen through the bottle event.
                        if (type == 2) {
                            if (mViewModel.mBottleList.size == 0) {
                                ToastUtil.showToast("请选择瓶瓶")
                                return@InteractDialog
                            }
                        }
                        mViewModel.sendInteraction(
                            mViewModel.mBottleList,
                            mViewModel.mUserId,
                            LoginManager.getUid(),
                            text,
                            type
                        )
                        mDialog.dismiss()
                    })
            mDialog.window?.setGravity(Gravity.CENTER)
            mDialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            mDialog.setCancelable(false)
            mDialog.setCanceledOnTouchOutside(false)
            // The dialog is not shown here; it appears once mVipTimeInfo delivers the VIP time.
            mViewModel.getVipTime()

        }
    }

    /**
     * 接收选择的瓶瓶数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BottleToInteractEvent) {
        // Builds the summary text. For example, bottles A with count 2 and B with count 1 give
        // "Ax2、Bx1".
        var msg = ""
        for (bean in event.bottleList) {
            msg += (if (msg.isEmpty()) "" else "、") + bean.bottleName + "x" + bean.bottleCount
        }
        mDialog.selectBottleBack(msg)
        // The stored list is what the send callback passes on and what the type-2 check counts.
        mViewModel.mBottleList = event.bottleList
    }
}
