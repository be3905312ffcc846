/*
 * Shows two lists of wishes, a short hot list that can be expanded and a paged common list. It
 * lets the user publish a wish, like, share, donate toward or exchange for a wish, and open the
 * wisher's profile card. Taps on rows and on the card call WishViewModel, and the LiveData
 * observers registered in initDataObserver apply the results to the adapters and dialogs. Results
 * do not say which row they belong to. Click handlers first store mIsHot plus mHotPosition or
 * mCommonPosition in the ViewModel, and the observers read those to find the row to update. The
 * publish and profile dialogs keep their adapters and views in fields so later results can reach
 * them.
 */
package com.ixrovio.bottle.module.wish.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityWishBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.drink.view.WebviewActivity
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.mine.view.ProfileActivity
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.module.widget.HorizontalItemDecoration
import com.ixrovio.bottle.module.wish.adapter.DinkListAdapter
import com.ixrovio.bottle.module.wish.adapter.ExchangeBottleAdapter
import com.ixrovio.bottle.module.wish.adapter.PhotoListAdapter
import com.ixrovio.bottle.module.wish.adapter.WishBottleAdapter
import com.ixrovio.bottle.module.wish.adapter.WishListAdapter
import com.ixrovio.bottle.module.wish.dialog.DonateBottleDialogHelper
import com.ixrovio.bottle.module.wish.dialog.DonateMessageDialogHelper
import com.ixrovio.bottle.module.wish.dialog.ExchangeDialogHelper
import com.ixrovio.bottle.module.wish.viewmodel.WishViewModel
import com.ixrovio.bottle.network.bean.DonateItemBean
import com.ixrovio.bottle.network.bean.UserCardBean
import com.ixrovio.bottle.network.bean.WishItemBean

class WishActivity : BaseLifeCycleActivity<WishViewModel, ActivityWishBinding>() {
    /**
     * Adapter for the hot list. It holds either the full hot list or only its first three entries,
     * depending on mViewModel.mIsExpand.
     */
    private lateinit var mHotWishListAdapter: WishListAdapter

    /**
     * Adapter for the paged common list. Pages are appended to it, and a freshly published wish is
     * inserted at index 0.
     */
    private lateinit var mCommonWishListAdapter: WishListAdapter

    /**
     * Created anew each time showPublishDialog runs and filled by the mWishBottleList observer.
     * Its bottleDetailBean is the wish bottle the user picked, or null if none is picked.
     */
    private var mWishBottleAdapter: WishBottleAdapter? = null
    /**
     * Same lifecycle as mWishBottleAdapter. Its selectList holds the chosen exchange bottles, and
     * an empty selection makes the published wish a "donate" wish.
     */
    private var mExchangeAdapter: ExchangeBottleAdapter? = null


    /**
     * This field and the view fields below point at the most recent card built by
     * showProfileDialog, and stay null until the first one is opened. Each new card overwrites
     * them, so the mFinishWish observer only touches the latest card.
     */
    private var profileDialog: Dialog? = null
    private var tvInteract: TextView? = null
    private var tvProfile: TextView? = null
    private var ivAvatar: ImageFilterView? = null
    private var tvUserName: TextView? = null
    private var ivGender: ImageView? = null
    private var tvAge: TextView? = null
    private var ivConstellation: ImageView? = null
    private var tvConstellation: TextView? = null
    private var rvPhoto: RecyclerView? = null
    private var ivNoPhoto: ImageView? = null
    private var tvDrink: TextView? = null
    private var tvDrinkOrder1: TextView? = null
    private var tvDrinkOrder2: TextView? = null
    private var tvSkinOpen2: TextView? = null
    private var rlNoDrinkOrder: RelativeLayout? = null
    private var rlNoSkin: RelativeLayout? = null
    private var rvDrink: RecyclerView? = null
    private var ivSkin: ImageView? = null
    private var llAvatar: LinearLayout? = null
    private var llHasData: LinearLayout? = null
    private var ivBottle: ImageView? = null
    private var tvWord: TextView? = null
    private var tvDonate: TextView? = null
    private var rlHandle: RelativeLayout? = null
    private var tvBottleName: TextView? = null

    private var viewExchange: View? = null
    private var viewDonate: View? = null
    private var ivWxShare: ImageView? = null


    /**
     * Page number of the common list last requested. It starts at 1, grows by one per load-more,
     * and is reset to 1 by pull-to-refresh.
     */
    private var commonPageNo: Int = 1

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("瓶瓶心愿");
    }

    override fun initData() {
        super.initData()
        // Loads both lists at startup. Unless mIsRefresh is set, the first common page goes
        // through the observer's append branch into the empty adapter.
        mViewModel.getHotWishList()
        mViewModel.getCommonWishList(commonPageNo)

    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mHotWishList.observe(this) {
            // An empty hot list hides the whole hot section.
            if (it.list.size == 0) {
                mDataBinding.llHot.isVisible = false
            } else {
                mDataBinding.llHot.isVisible = true
                // When collapsed, only the first three wishes are shown, and only if there are at
                // least four; with three or fewer there is nothing to hide, so all are shown.
                // Example: 7 hot wishes collapsed show indexes 0, 1 and 2; expanded, all 7 are
                // shown.
                if (!mViewModel.mIsExpand && it.list.size >= 4) {
                    val list = arrayListOf<WishItemBean>()
                    for (i in 0..2) {
                        list.add(it.list[i])
                    }
                    mHotWishListAdapter.setList(list)
                } else {
                    mHotWishListAdapter.setList(it.list)
                }

            }

        }
        mViewModel.mCommonWishList.observe(this) {
            // mIsRefresh marks a pull-to-refresh: the page replaces the list, and the flag is
            // cleared so later pages are appended.
            if (mViewModel.mIsRefresh) {
                mViewModel.mIsRefresh = false
                mDataBinding.swRefresh.finishRefresh(true)
                mCommonWishListAdapter.setList(it.list)
            } else {
                mCommonWishListAdapter.addData(it.list)
                // Pages hold 20 wishes, so more exist while currentPage * 20 is below total.
                // Example: with total 45, page 2 gives 40 < 45 and load-more stays on; page 3
                // gives 60 and the footer reports no more data.
                if (it.currentPage * 20 < it.total) {
                    mDataBinding.swRefresh.finishLoadMore()
                } else {
                    mDataBinding.swRefresh.finishLoadMoreWithNoMoreData()
                }
            }

        }

        // The bottle lists are meant for the adapters the publish dialog creates. If no dialog has
        // been opened yet, the ?. call drops the data.
        mViewModel.mWishBottleList.observe(this) {
            mWishBottleAdapter?.setList(it)
        }

        mViewModel.mExchangeBottleList.observe(this) {
            mExchangeAdapter?.setList(it)
        }

        // After a successful publish, the newest wish is fetched, and the mRecentWishInfo observer
        // puts it at the top of the common list.
        mViewModel.mPublishResult.observe(this) {
            mViewModel.getRecentWish()
        }

        // Marks the wish at the stored position as complete and redraws that row. It then hides
        // the donate, handle and share views of the last profile card so the card no longer offers
        // them.
        mViewModel.mFinishWish.observe(this) {
            ToastUtil.showToast("助力成功")
            if (mViewModel.mIsHot) {
                mHotWishListAdapter.data[mViewModel.mHotPosition].isComplete = 1
                mHotWishListAdapter.notifyItemChanged(mViewModel.mHotPosition)
            } else {
                mCommonWishListAdapter.data[mViewModel.mCommonPosition].isComplete = 1
                mCommonWishListAdapter.notifyItemChanged(mViewModel.mCommonPosition)
            }
            tvDonate?.isVisible = false
            rlHandle?.isVisible = false
            ivWxShare?.isVisible = false
        }

        mViewModel.mUnReadMessageList.observe(this) {
            if (it.size > 0) {
                showUnReadMessage(it)
            }
        }

        mViewModel.mUserCardInfo.observe(this) {
            // The card belongs to the wish whose avatar was tapped. That row is recovered from the
            // stored list flag and position, not from the response.
            val wishInfo = if (mViewModel.mIsHot) mHotWishListAdapter.data[mViewModel.mHotPosition]
            else mCommonWishListAdapter.data[mViewModel.mCommonPosition]
            showProfileDialog(this, it, wishInfo)
        }

        mViewModel.mLike.observe(this) {
            // A like result clears isGiveStart and adds one to giveStart on the stored row, so a
            // count of 12 becomes 13.
            if (mViewModel.mIsHot) {
                mHotWishListAdapter.data[mViewModel.mHotPosition].isGiveStart = false
                mHotWishListAdapter.data[mViewModel.mHotPosition].giveStart++
                mHotWishListAdapter.notifyItemChanged(mViewModel.mHotPosition)
            } else {
                mCommonWishListAdapter.data[mViewModel.mCommonPosition].isGiveStart = false
                mCommonWishListAdapter.data[mViewModel.mCommonPosition].giveStart++
                mCommonWishListAdapter.notifyItemChanged(mViewModel.mCommonPosition)
            }

        }

        mViewModel.mWishInfo.observe(this) {
            // Opens the exchange picker with the bottles returned for this wish. Confirming sends
            // the wish id, the bottle the user offers and the wish's own bottle id.
            val wishInfo =
                if (mViewModel.mIsHot) mHotWishListAdapter.getItem(mViewModel.mHotPosition)
                else mCommonWishListAdapter.getItem(mViewModel.mCommonPosition)
            ExchangeDialogHelper.showDialog(this, it.exchangeBottles, wishInfo) { dialog, bottleId ->
                mViewModel.exchange(wishInfo.wishId, bottleId, wishInfo.bottleId)
                dialog.dismiss()
            }
        }

        mViewModel.mRecentWishInfo.observe(this) {
            // Inserts the just-published wish at index 0 of the common list without reloading any
            // pages. commonPageNo is left unchanged.
            mCommonWishListAdapter.addData(0, it)
        }

    }

    private fun showUnReadMessage(listData: ArrayList<DonateItemBean>) {
        // Reached only with a non-empty list; the dialog's button just closes it.
        DonateMessageDialogHelper.showDialog(this, listData) { it.dismiss() }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.rlRecord.setOnClickListener {
            // Opens the donation record screen.
            startActivity(Intent(this, DonateActivity::class.java))
        }
        mDataBinding.rlPublish.setOnClickListener {
            // The dialog is shown first so its adapters exist before the two bottle requests below
            // return. The wish type follows the exchange selection: no exchange bottles gives
            // "donate", and one or more gives "exchange".
            showPublishDialog(this) { dialog, bottleId, exBottleIds, words ->
                mViewModel.publishWish(bottleId, if (exBottleIds.isEmpty()) "donate" else "exchange", exBottleIds, words)
                dialog.dismiss()
            }
            mViewModel.getBaseWishBottle()
            mViewModel.getExchangeBottle()
        }
        mDataBinding.titleBar.setLeftClick {
            finish()
        }
        // Toggles the hot list between three rows and all rows. The label names what the next tap
        // will do. mIsExpand is flipped only after the list changes, so each branch tests the
        // state before the tap. mHotWishList must already hold a value, since it is read with !!.
        mDataBinding.tvExpand.setOnClickListener {
            if (mViewModel.mIsExpand) {
                if (mViewModel.mHotWishList.value!!.list.size > 3) {
                    val list = arrayListOf<WishItemBean>()
                    for (i in 0..2) {
                        list.add(mViewModel.mHotWishList.value!!.list[i])
                    }
                    mHotWishListAdapter.setList(list)

                } else {
                    mHotWishListAdapter.setList(mViewModel.mHotWishList.value!!.list)

                }
                mDataBinding.tvExpand.text = "展开热瓶心愿榜"
            } else {
                mHotWishListAdapter.setList(mViewModel.mHotWishList.value!!.list)
                mDataBinding.tvExpand.text = "收起"
            }
            mViewModel.mIsExpand = !mViewModel.mIsExpand
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        //热门心愿榜
        mHotWishListAdapter = WishListAdapter(R.layout.item_wish, null)
        mDataBinding.rvWishHot.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A zero change duration lets notifyItemChanged, after a like or a completion, redraw the
        // row without the default crossfade.
        mDataBinding.rvWishHot.itemAnimator?.changeDuration = 0
        mDataBinding.rvWishHot.adapter = mHotWishListAdapter
        // Registers the row children whose taps reach the child-click listener below.
        mHotWishListAdapter.addChildClickViewIds(
            R.id.tv_donate,
            R.id.view_exchange,
            R.id.view_donate,
            R.id.iv_avatar,
            R.id.iv_like,
            R.id.iv_wx
        )
        // Stores the list flag and position before any request, because the observers for user
        // card, like, completion and wish info read them to find the row.
        mHotWishListAdapter.setOnItemChildClickListener { adapter, view, position ->
            mViewModel.mHotPosition = position
            mViewModel.mIsHot = true
            val wishInfo = adapter.getItem(position) as WishItemBean
            when (view.id) {
                R.id.iv_avatar -> {
                    // The card itself is opened by the mUserCardInfo observer once the user data
                    // returns.
                    mViewModel.getUserCard(wishInfo.userId)
                }

                R.id.iv_like -> {
                    mViewModel.like(wishInfo.wishId)
                    mViewModel.mIsHot = true
                    mViewModel.mHotPosition = position
                }

                R.id.iv_wx -> {
                    PayHelper.shareWish(this, wishInfo.wishId)
                }

                // tv_donate hands the wished bottle over through donate. view_donate, on a wish
                // that also takes exchanges, does it through addOrder.
                R.id.tv_donate -> {
                    DonateBottleDialogHelper.showDialog(this, wishInfo) { dialog ->
                        mViewModel.donate(wishInfo.wishId, wishInfo.bottleId)
                        dialog.dismiss()
                    }
                }

                R.id.view_donate -> {
                    DonateBottleDialogHelper.showDialog(this, wishInfo) { dialog ->
                        mViewModel.addOrder(wishInfo.wishId, wishInfo.bottleId)
                        dialog.dismiss()
                    }
                }

                R.id.view_exchange -> {
                    // Fetches the wish details; the exchange dialog opens from the mWishInfo
                    // observer.
                    mViewModel.getWishInfo(wishInfo.wishId)

                }
            }
        }

        //普通心愿榜
        mCommonWishListAdapter = WishListAdapter(R.layout.item_wish, null)
        mDataBinding.rvWishCommon.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBinding.rvWishCommon.itemAnimator?.changeDuration = 0
        mDataBinding.rvWishCommon.adapter = mCommonWishListAdapter
        mCommonWishListAdapter.addChildClickViewIds(
            R.id.tv_donate,
            R.id.view_exchange,
            R.id.view_donate,
            R.id.iv_avatar,
            R.id.iv_like,
            R.id.iv_wx
        )
        // Offers the same actions as the hot list, but flags the common list and stores
        // mCommonPosition instead.
        mCommonWishListAdapter.setOnItemChildClickListener { adapter, view, position ->
            mViewModel.mCommonPosition = position
            val wishInfo = adapter.getItem(position) as WishItemBean
            mViewModel.mIsHot = false
            when (view.id) {
                R.id.iv_avatar -> {
                    mViewModel.getUserCard(wishInfo.userId)

                }

                R.id.iv_like -> {
                    mViewModel.like(wishInfo.wishId)

                }

                R.id.iv_wx -> {
                    PayHelper.shareWish(this, wishInfo.wishId)
                }

                R.id.tv_donate -> {
                    DonateBottleDialogHelper.showDialog(this, wishInfo) { dialog ->
                        mViewModel.donate(wishInfo.wishId, wishInfo.bottleId)
                        dialog.dismiss()
                    }
                }

                R.id.view_donate -> {
                    DonateBottleDialogHelper.showDialog(this, wishInfo) { dialog ->
                        mViewModel.addOrder(wishInfo.wishId, wishInfo.bottleId)
                        dialog.dismiss()
                    }
                }

                R.id.view_exchange -> {
                    mViewModel.getWishInfo(wishInfo.wishId)

                }
            }
        }

        // Both gestures act only on the common list's paging. A refresh also reloads the hot list.
        mDataBinding.swRefresh.setEnableRefresh(true)
        mDataBinding.swRefresh.setEnableLoadMore(true)
        // Load-more requests the next page, and the observer appends it.
        mDataBinding.swRefresh.setOnLoadMoreListener {
            commonPageNo++
            mViewModel.getCommonWishList(commonPageNo)
        }
        // Refresh restarts paging at page 1 and reloads the hot list. mIsRefresh tells the common
        // list observer to replace the list rather than append to it.
        mDataBinding.swRefresh.setOnRefreshListener {
            commonPageNo = 1
            mViewModel.getCommonWishList(commonPageNo)
            mViewModel.getHotWishList()
            mViewModel.mIsRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks for unread donation messages each time the screen resumes. The observer shows
        // them only when the list is non-empty.
        mViewModel.getUnReadMessage()
    }


    /**
     * Builds a full-size dialog with three panels toggled by Group visibility: the publish form,
     * the wish-bottle picker and the exchange-bottle picker. Nothing is shown for a null or
     * destroyed activity. onOK receives the dialog, the chosen wish bottle id, the exchange bottle
     * ids (possibly empty) and the typed words; the caller dismisses the dialog.
     */
    fun showPublishDialog(
        activity: Activity?,
        onOK: (dialog: Dialog, bottleId: Int, exBottleIds: Array<Int>, words: String) -> Unit = { _, _, _, _ -> }
    ) {
        if (activity == null) return
        if (activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_publish_wish, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val ivBack = view.findViewById<ImageView>(R.id.iv_back)
        val groupPublish = view.findViewById<Group>(R.id.group_publish)
        val groupChoose = view.findViewById<Group>(R.id.group_choose)
        val groupExchange = view.findViewById<Group>(R.id.group_exchange)

        val tvBottleName = view.findViewById<TextView>(R.id.tv_bottle_name)
        val tvExchangeBottleName = view.findViewById<TextView>(R.id.tv_exchange_bottle_name)
        val rvBottle = view.findViewById<RecyclerView>(R.id.rv_bottle)
        val rvExchangeBottle = view.findViewById<RecyclerView>(R.id.rv_exchange_bottle)

        val tvChoose = view.findViewById<TextView>(R.id.tv_choose)
        val tvExchangeChoose = view.findViewById<TextView>(R.id.tv_exchange_choose)

        val tvPublish = view.findViewById<TextView>(R.id.tv_publish)

        val tvPublishWish = view.findViewById<TextView>(R.id.tv_publish_wish)

        val tvWishWords = view.findViewById<TextView>(R.id.tv_wish_words)

        val tvWishWordsLength = view.findViewById<TextView>(R.id.tv_wish_words_length)

        val ivTip = view.findViewById<ImageView>(R.id.iv_tip)

        // Fresh adapters replace the fields each time, so the bottle-list observers fill the
        // dialog that is open now.
        mWishBottleAdapter = WishBottleAdapter(R.layout.item_wish_bottle, null)
        rvBottle.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvBottle.adapter = mWishBottleAdapter

        mExchangeAdapter = ExchangeBottleAdapter(R.layout.item_wish_bottle, null)
        rvExchangeBottle.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvExchangeBottle.adapter = mExchangeAdapter

        dialog.setContentView(view)
        // Tapping the bottle name switches to the wish-bottle picker and shows the back arrow.
        tvBottleName.setOnClickListener {
            tvPublishWish.text = "选择心愿瓶"
            groupPublish.isVisible = false
            groupChoose.isVisible = true
            groupExchange.isVisible = false
            ivBack.isVisible = true
        }
        // Confirms the picked wish bottle. With no bottle picked, a toast is shown and the picker
        // stays open. Otherwise the name is copied to the form and the form panel returns.
        tvChoose.setOnClickListener {
            val bean = mWishBottleAdapter?.bottleDetailBean
            if (bean == null) {
                ToastUtil.showToast("请选择心愿瓶")
                return@setOnClickListener
            } else {
                tvBottleName.text = bean.bottleName
                groupPublish.isVisible = true
                groupChoose.isVisible = false
                groupExchange.isVisible = false
                ivBack.isVisible = false
                tvPublishWish.text = "发布心愿"

            }
        }
        tvExchangeBottleName.setOnClickListener {
            tvPublishWish.text = "选择交换瓶"
            groupPublish.isVisible = false
            groupChoose.isVisible = false
            groupExchange.isVisible = true
            ivBack.isVisible = true
        }
        tvExchangeChoose.setOnClickListener {
            // Names are joined with a full-width comma, and the trailing comma is cut off.
            // Example: bottles A and B give "A，B，", shortened to "A，B".
            if (mExchangeAdapter?.selectList?.size == 0) {
                ToastUtil.showToast("请选择交换瓶")
            } else {
                var text = ""
                mExchangeAdapter?.selectList!!.forEach {
                    text += "${it.bottleName}，"
                }
                text = text.substring(0, text.length - 1)
                tvExchangeBottleName.text = text
                groupPublish.isVisible = true
                groupChoose.isVisible = false
                groupExchange.isVisible = false
                ivBack.isVisible = false
                tvPublishWish.text = "发布心愿"
            }
        }

        // Publishing needs a wish bottle. Exchange bottles are optional, and their ids are
        // collected in selectList order.
        tvPublish.setOnClickListener {
            val bean = mWishBottleAdapter?.bottleDetailBean
            if (bean == null) {
                ToastUtil.showToast("请选择心愿瓶")
            } else {
                val list = arrayListOf<Int>()
                if (mExchangeAdapter?.selectList!!.size > 0) {
                    mExchangeAdapter?.selectList!!.forEach {
                        list.add(it.bottleId)
                    }
                }
                onOK(dialog, bean.bottleId, list.toTypedArray(), tvWishWords.text.toString())
            }
        }

        // Back from either picker restores the form without applying a new choice.
        ivBack.setOnClickListener {
            groupPublish.isVisible = true
            groupChoose.isVisible = false
            groupExchange.isVisible = false
            ivBack.isVisible = false
            tvPublishWish.text = "发布心愿"


        }

        ivTip.setOnClickListener {
            // Opens the wish rules page in WebviewActivity, with its title.
            val intent = Intent(activity, WebviewActivity::class.java)
            if (AppInfo.isDebug) {
                intent.putExtra("url", "http://203.0.113.10:8084/#/wishRule")
            } else {
                intent.putExtra("url", "http://203.0.113.10:8084/#/wishRule")
            }
            intent.putExtra("title", "心愿玩法")
            startActivity(intent)
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Shows the current length of the wish words
        tvWishWords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                tvWishWordsLength.text = (s?.length ?: 0).toString()
            }
        })

        // Bottom gravity with full-width, full-height layout. The back key cancels the dialog, but
        // an outside touch does not.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Builds the wisher's card from the user data and the tapped wish. The views are stored in
     * fields rather than locals so the mFinishWish observer can hide the card's actions after a
     * donation completes. A null or destroyed activity shows nothing.
     */
    fun showProfileDialog(
        activity: Activity?,
        userCardInfo: UserCardBean,
        wishInfo: WishItemBean
    ) {
        if (activity == null) return
        if (activity.isDestroyed) return
        profileDialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_wish_profile, null)

        //互动相关
        tvInteract = view.findViewById(R.id.tv_interact)
        tvProfile = view.findViewById(R.id.tv_profile)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvUserName = view.findViewById(R.id.tv_user_name)
        ivGender = view.findViewById(R.id.iv_gender)
        tvAge = view.findViewById(R.id.tv_age)
        ivConstellation = view.findViewById(R.id.iv_constellation)
        tvConstellation = view.findViewById(R.id.tv_constellation)
        rvPhoto = view.findViewById(R.id.rv_photo)
        ivNoPhoto = view.findViewById(R.id.iv_no_photo)
        tvDrink = view.findViewById(R.id.tv_drink)
        tvDrinkOrder1 = view.findViewById(R.id.tv_drink_order1)
        tvDrinkOrder2 = view.findViewById(R.id.tv_drink_order2)
        tvSkinOpen2 = view.findViewById(R.id.tv_skin_open2)
        rlNoDrinkOrder = view.findViewById(R.id.rl_no_drink_order)
        rlNoSkin = view.findViewById(R.id.rl_no_skin)
        rvDrink = view.findViewById(R.id.rv_drink)
        ivSkin = view.findViewById(R.id.iv_skin)
        llAvatar = view.findViewById(R.id.ll_avatar)


        //心愿相关
        ivBottle = view.findViewById(R.id.iv_bottle)
        tvBottleName = view.findViewById(R.id.tv_bottle_name)
        tvWord = view.findViewById(R.id.tv_word)
        tvDonate = view.findViewById(R.id.tv_donate)
        rlHandle = view.findViewById(R.id.rl_handle)
        viewExchange = view.findViewById(R.id.view_exchange)
        viewDonate = view.findViewById(R.id.view_donate)
        ivWxShare = view.findViewById(R.id.iv_wx_share)
        llHasData = view.findViewById(R.id.ll_has_data)


        // Both fill methods need the view fields set above. They run before the view is attached
        // and the dialog shown.
        initProfileWishData(wishInfo)
        initProfileUserData(userCardInfo)
        profileDialog?.setContentView(view)
        profileDialog?.window?.setGravity(Gravity.CENTER)
        profileDialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        profileDialog?.setCancelable(true)
        // Unlike the publish dialog, this card also closes on an outside touch.
        profileDialog?.setCanceledOnTouchOutside(true)
        profileDialog?.show()
    }

    /**
     * Fills the wish half of the card and wires its actions, which call the same ViewModel methods
     * as the list rows. These handlers set no position. They rely on the list flag and position
     * stored when the avatar was tapped to open this card.
     */
    fun initProfileWishData(wishInfo: WishItemBean) {
        Glide.with(this).load(wishInfo.bottleImg).into(ivBottle!!)
        tvBottleName?.text = wishInfo.bottleName
        // A null or empty message hides the speech text. A hot hit (isHotHit 1) gets the yellow
        // background, and any other value gets the gray one.
        if (wishInfo.message == null || wishInfo.message!!.isEmpty()) {
            tvWord?.isVisible = false
        } else {
            tvWord?.text = wishInfo.message
            if (wishInfo.isHotHit == 1) {
                tvWord?.setBackgroundResource(R.drawable.bg_yellow_conner14_except_bottomleft)
            } else {
                tvWord?.setBackgroundResource(R.drawable.bg_gray_conner14_except_bottomleft)
            }
        }

        // Actions are made visible only for an unfinished wish (isComplete 0). The owner gets
        // share. Other users, when haveBottleTotal is above 0, get tvDonate if isExchange is 0 and
        // rlHandle otherwise. Example: someone else's wish with haveBottleTotal 2 and isExchange 1
        // shows rlHandle.
        if (wishInfo.isComplete == 0) {
            if (wishInfo.isMyWish) {
                ivWxShare?.isVisible = true
            } else {
                if (wishInfo.haveBottleTotal > 0) {
                    if (wishInfo.isExchange == 0) {
                        tvDonate?.isVisible = true
                    } else {
                        rlHandle?.isVisible = true
                    }
                }
            }
        }
        ivWxShare?.setOnClickListener {
            PayHelper.shareWish(this, wishInfo.wishId)
        }

        tvDonate?.setOnClickListener {
            DonateBottleDialogHelper.showDialog(this, wishInfo) { dialog ->
                mViewModel.donate(wishInfo.wishId, wishInfo.bottleId)
                dialog.dismiss()
            }
        }

        viewDonate?.setOnClickListener {
            DonateBottleDialogHelper.showDialog(this, wishInfo) { dialog ->
                mViewModel.addOrder(wishInfo.wishId, wishInfo.bottleId)
                dialog.dismiss()
            }
        }

        viewExchange?.setOnClickListener {
            // The exchange dialog opens from the mWishInfo observer, using the stored row.
            mViewModel.getWishInfo(wishInfo.wishId)

        }
    }

    /**
     * Fills the user half of the card (avatar frame, basic data, photos, recent drinks, skin),
     * then wires the navigation taps.
     */
    fun initProfileUserData(userCardInfo: UserCardBean) {
        // avatarLogo true gives the avatar a ring background; resource 0 clears any background.
        if (userCardInfo.avatarLogo) {
            llAvatar?.setBackgroundResource(R.drawable.icon_wish_circle)
        } else {
            llAvatar?.setBackgroundResource(0)
        }

        Glide.with(this).load(userCardInfo.userAvatar).into(ivAvatar!!)
        tvUserName?.text = userCardInfo.nickName

        // A null gender hides the whole gender, age and constellation row. Any gender other than
        // "MALE" shows the female icon.
        if (userCardInfo.gender == null) {
            llHasData?.isVisible = false
        } else {
            if (userCardInfo.gender == "MALE") {
                ivGender?.setImageResource(R.drawable.icon_wish_male)
            } else {
                ivGender?.setImageResource(R.drawable.icon_wish_female)
            }
            tvAge?.text = userCardInfo.age.toString()
            Glide.with(this).load(userCardInfo.constellationUrl).into(ivConstellation!!)
            tvConstellation?.text = userCardInfo.constellation
            llHasData?.isVisible = true
        }

        // With a null photo list, neither the photo list nor the no-photo image is changed. The
        // decoration is added once per newly inflated card.
        if (userCardInfo.photoUrlList != null) {
            val list = mutableListOf(*userCardInfo.photoUrlList)
            if (list.size > 0) {
                val photoAdapter = PhotoListAdapter(R.layout.item_wish_photo, list)
                rvPhoto?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rvPhoto?.adapter = photoAdapter
                rvPhoto?.addItemDecoration(HorizontalItemDecoration(10, this))
                rvPhoto?.isVisible = true
                ivNoPhoto?.isVisible = false
            } else {
                rvPhoto?.isVisible = false
                ivNoPhoto?.isVisible = true
            }
        }

        // On the viewer's own card, the interaction entry is hidden. On another user's card, it is
        // shown and tvDrinkOrder1 is hidden.
        if (userCardInfo.userId == LoginManager.getUid()) {
            tvDrink?.text = "我最近喝过"
            tvInteract?.isVisible = false

        } else {
            tvDrink?.text = "Ta最近喝过"
            tvDrinkOrder1?.isVisible = false
            tvInteract?.isVisible = true
        }
        // Recent drinks show in a three-column grid. With none, the empty panel appears. On one's
        // own card tvDrinkOrder1 is hidden; together with the step above, another user's card has
        // both tvDrinkOrder1 and tvDrinkOrder2 hidden.
        if (userCardInfo.userRecentProductList.size > 0) {
            val drinkAdapter = DinkListAdapter(R.layout.item_wish_drink2, userCardInfo.userRecentProductList)
            rvDrink?.layoutManager = GridLayoutManager(this, 3)
            rvDrink?.adapter = drinkAdapter
        } else {
            rvDrink?.isVisible = false
            rlNoDrinkOrder?.isVisible = true
            if (userCardInfo.userId == LoginManager.getUid()) {
                tvDrinkOrder1?.isVisible = false
            } else {
                tvDrinkOrder2?.isVisible = false
            }
        }

        // VIP users show their skin image. For everyone else the no-skin panel shows, and
        // tvSkinOpen2 is hidden unless the card is the viewer's own.
        if (userCardInfo.isVip) {
            Glide.with(this).load(userCardInfo.userSkinInfo.skinStyleConfig.image).into(ivSkin!!)
        } else {
            ivSkin?.isVisible = false
            rlNoSkin?.isVisible = true
            if (userCardInfo.userId != LoginManager.getUid()) {
                tvSkinOpen2?.isVisible = false
            }
        }

        tvInteract?.setOnClickListener {
            // Closes the card before opening the interaction screen for this user.
            profileDialog?.dismiss()
            val intent = Intent(this, InteractionActivity::class.java)
            intent.putExtra("userId", userCardInfo.userId)
            intent.putExtra("userName", userCardInfo.nickName)
            startActivity(intent)
        }
        tvProfile?.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("userId", userCardInfo.userId)
            startActivity(intent)
        }
        tvDrinkOrder1?.setOnClickListener {
            // Both drink-order entries bring an existing MainActivity to the front, clear the
            // activities above it, and pass index 0.
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("index", 0)
            startActivity(intent)

        }
        tvDrinkOrder2?.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("index", 0)
            startActivity(intent)

        }

        tvSkinOpen2?.setOnClickListener {
            openActivity(VipActivity::class.java)
        }

    }

    /**
     * Supplies this screen's layout resource to BaseLifeCycleActivity.
     */
    override fun getLayoutId() = R.layout.activity_wish


}
