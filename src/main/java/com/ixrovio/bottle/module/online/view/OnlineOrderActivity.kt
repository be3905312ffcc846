/*
 * Locates the user, loads the nearest shop's menu and lets the user build a cart before checkout.
 * If GPS is on, initView calls initLocation. If it is off, a countdown timer polls the GPS state
 * until it comes on. A successful location fix fills the view model's coordinates and calls
 * getMenuData. The view model's LiveData (page status, shop info, menu, goods and cart) then drive
 * the observers that update the UI. The left category list and right goods list follow each other
 * both ways, with mIsClickScroll stopping the two from fighting. A bottom-sheet cart dialog is
 * built by showDialog and refreshed by updateShopCartDialogData whenever the cart list changes.
 */
package com.ixrovio.bottle.module.online.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.Constant
import com.ixrovio.bottle.common.util.CacheUtil
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.LLogger
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityOnlineOrderBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.manager.LocationManager
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.online.adapter.GoodsListAdapter
import com.ixrovio.bottle.module.online.adapter.MenuListAdapter
import com.ixrovio.bottle.module.online.adapter.OnlineShopCartAdapter
import com.ixrovio.bottle.module.online.dialog.NoticeDialogHelper
import com.ixrovio.bottle.module.online.viewmodel.OnlineOrderViewModel
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.module.widget.CenterLayoutManager
import com.ixrovio.bottle.module.widget.FloatDecoration
import com.ixrovio.bottle.network.bean.HomeMenuBean
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 线上下单界面
 *
 */
class OnlineOrderActivity : BaseLifeCycleActivity<OnlineOrderViewModel, ActivityOnlineOrderBinding>(), EasyPermissions.PermissionCallbacks {
    private var isGpsOpen = false
    /**
     * Becomes true only after the first successful location fix. Until then onResume skips
     * getMenuData, so the menu is never requested before coordinates exist.
     */
    private var hasLoad = false
    /**
     * The lateinit adapters are assigned in initAdapter. initListener and the list observers use
     * them, so initAdapter must run before either.
     */
    private lateinit var mLeftAdapter: MenuListAdapter
    private lateinit var mRightAdapter: GoodsListAdapter
    /**
     * True from a category click until the right list goes idle. While it is true, onScrolled
     * leaves the left highlight alone, so a smooth scroll across other categories does not move
     * the highlight away from the clicked one.
     */
    private var mIsClickScroll: Boolean = false
    /**
     * One RecyclerView.State, reused for every CenterLayoutManager.smoothScrollToPosition call on
     * the left list.
     */
    private val mRvState: RecyclerView.State = RecyclerView.State()
    /**
     * Null until showDialog first runs. Until then the setList call in updateShopCartDialogData
     * does nothing.
     */
    private var mShopCartAdapter: OnlineShopCartAdapter? = null
    /**
     * Reassigned each time showDialog opens the cart. Code that may run before the first open
     * checks isInitialized before touching it.
     */
    lateinit var mShopCartDialog: Dialog

    override fun getLayoutId(): Int {
        return R.layout.activity_online_order
    }

    override fun onResume() {
        super.onResume()
        // Refetches the menu on every resume once a location fix has loaded data once.
        if (hasLoad) mViewModel.getMenuData()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationManager.unRegisterLocation(mLocationListener)
        // Cancelling stops pending ticks from calling initLocation on a destroyed activity.
        countDownTimer.cancel()
    }

    override fun initView() {
        super.initView()
        // Falls back to brand 2 when the caller passes no brandId.
        val brandId = intent.getIntExtra("brandId", 2)
        mViewModel.mBrandId = brandId
        mDataBinding.titleBar.setLeftClick { finish() }
        val isGps = CommonUtil.getGpsStatus(this)
        if (isGps) {
            isGpsOpen = true
            initLocation()
        } else {
            ToastUtil.showToast("请打开定位服务")
            // With GPS off there is no location request yet; the timer re-checks the GPS state
            // every two seconds.
            countDownTimer.start()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Exactly one of the three panels (menu, location failed, no data) is visible for each
        // known status. For status 1 the address text is not set here; the shop info observer
        // fills it.
        mViewModel.mPageStatus.observe(this) {
            when (it) {
                -1 -> {//定位失败
                    mDataBinding.llMenu.visibility = View.GONE
                    mDataBinding.rlPositionFail.visibility = View.VISIBLE
                    mDataBinding.rlNoData.visibility = View.GONE
                    mDataBinding.tvAddress.text = "未获取到定位"
                }
                0 -> {//无数据
                    mDataBinding.llMenu.visibility = View.GONE
                    mDataBinding.rlPositionFail.visibility = View.GONE
                    mDataBinding.rlNoData.visibility = View.VISIBLE
                    mDataBinding.tvAddress.text = "当前定位城市暂未有门店营业"
                }
                1 -> {//数据来了
                    mDataBinding.llMenu.visibility = View.VISIBLE
                    mDataBinding.rlPositionFail.visibility = View.GONE
                    mDataBinding.rlNoData.visibility = View.GONE
                }
            }

        }
        mViewModel.mShopInfo.observe(this) {
            mDataBinding.titleBar.setTitle(it.brandName)
            mDataBinding.tvAddress.text = it.restaurantName
            mDataBinding.tvDistance.text = "距离您" + CommonUtil.mToKm(it.distance)
            // The restaurant id is kept in the view model so the goods-detail intent can send it.
            mViewModel.mRestaurantId = it.restaurantId
        }
        mViewModel.mMenuList.observe(this) { list ->
            (mDataBinding.ivLoading.drawable as? GifDrawable)?.stop()
            mDataBinding.rlLoading.visibility = View.GONE
            if (list.isNotEmpty()) mLeftAdapter.setList(list)
        }
        mViewModel.mGoodsList.observe(this) { list ->
            if (list.isNotEmpty()) {
                mRightAdapter.setList(list)
                // The notice dialog opens at most once per calendar day. It compares the day of
                // the stored "notice_time" stamp with today. For example, a stamp from day 5
                // checked on day 6 shows it, and one from day 6 checked on day 6 does not. The
                // stamp is not written here.
                val time = CacheUtil.getSharedPreferencesLong(this, "notice_time")
                val currentTimeStamp = TimeUtil.getCurrentTimeStamp()
                val isOtherDay = TimeUtil.getDayByStamp(time) != TimeUtil.getDayByStamp(currentTimeStamp)
                if (isOtherDay) NoticeDialogHelper.showDialog(this)
            }
        }
        mViewModel.mShopCartList.observe(this) { list ->
            if (list.isNotEmpty()) {
                // A non-empty cart refreshes the open dialog's list and totals as well as the
                // bottom checkout bar, so both show the same numbers.
                updateShopCartDialogData(list)
                val cartTotalPrice = mViewModel.getShopCartTotalPrice()
                mDataBinding.tvCartCount.text = "${cartTotalPrice.total}"
                mDataBinding.tvOldPrice.text = "￥${cartTotalPrice.symbolPrice}"
                // OR-ing the strike-through flag keeps any existing paint flags, and repeating it
                // on every update changes nothing.
                mDataBinding.tvOldPrice.paintFlags = mDataBinding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // VIP users see the VIP total, VIP saving and black-card icon. Everyone else sees
                // the bottle price figures.
                if (LoginManager.getIsVip()) {
                    mDataBinding.tvTotalPrice.text = "￥${cartTotalPrice.vipPrice}"
                    mDataBinding.tvSavedPrice.text = "已省￥${cartTotalPrice.saveVipPrice}元"
                    mDataBinding.ivPriceType.setImageResource(R.drawable.icon_black_card_light)
                } else {
                    mDataBinding.tvTotalPrice.text = "￥${cartTotalPrice.bottlePrice}"
                    mDataBinding.tvSavedPrice.text = "已省￥${cartTotalPrice.saveBottlePrice}元"
                    mDataBinding.ivPriceType.setImageResource(R.drawable.icon_bottle_price)
                }
                mDataBinding.rlCheckout.visibility = View.VISIBLE
            } else {
                mDataBinding.rlCheckout.visibility = View.GONE
                // An emptied cart hides the checkout bar and closes the cart dialog if it was ever
                // created.
                if (::mShopCartDialog.isInitialized) mShopCartDialog.dismiss()
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Both adapters start with no data. The menu and goods observers fill them later.
        mLeftAdapter = MenuListAdapter(R.layout.item_online_goods_menu_left, null)
        mDataBinding.rvLeft.layoutManager = CenterLayoutManager(this)
        mDataBinding.rvLeft.adapter = mLeftAdapter
        mRightAdapter = GoodsListAdapter(R.layout.item_online_goods_menu_right, null)
        mDataBinding.rvRight.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvRight.adapter = mRightAdapter
        // Only these child views are registered, so setOnItemChildClickListener fires just for
        // minus, plus and select-specs taps.
        mRightAdapter.addChildClickViewIds(R.id.iv_sub, R.id.iv_add, R.id.rl_select_specs)
        // Adds sticky category headers over the goods list, grouped by each item's categoryName.
        // Before the goods list loads, the key is an empty string and the header text is blank.
        mDataBinding.rvRight.addItemDecoration(FloatDecoration(this, mDataBinding.rvRight, R.layout.item_online_goods_sub_title, object : FloatDecoration.DecorationCallback {
            override fun getDecorationFlag(position: Int): String {
                val list = mViewModel.mGoodsList.value
                if (list.isNullOrEmpty()) return ""
                return list[position].categoryName
            }

            override fun onBindView(decorationView: View, position: Int) {
                val list = mViewModel.mGoodsList.value
                var text = ""
                if (!list.isNullOrEmpty()) text = list[position].categoryName
                decorationView.findViewById<TextView>(R.id.tv_group_name).text = text
            }
        }))
    }

    override fun initListener() {
        super.initListener()
        LocationManager.setLocationListener(mLocationListener)

        // A category tap scans the goods list for the first item in that category and
        // smooth-scrolls it to the top. For example, clicking left item 2 "Tea" when goods 0–4 are
        // "Coffee" and goods 5 is "Tea" scrolls to 5. If no goods item matches, currentPosition is
        // unchanged and nothing scrolls.
        mLeftAdapter.setOnItemClickListener { adapter, view, position ->
            val rightDatas = mViewModel.mGoodsList.value
            val leftDatas = mViewModel.mMenuList.value
            if (rightDatas.isNullOrEmpty()) return@setOnItemClickListener
            if (leftDatas.isNullOrEmpty()) return@setOnItemClickListener
            var isFindType = false
            rightDatas.forEachIndexed { index, productItem ->
                if (isFindType) return@forEachIndexed
                /**
                 * 找到右侧第一个与所点击分类相同的位置，并滑动到该位置
                 */
                if (leftDatas[position].categoryName == rightDatas[index].categoryName) {
                    isFindType = true
                    // 滑动结束时目标项对齐到顶部
                    val scroller = object : LinearSmoothScroller(this@OnlineOrderActivity) {
                        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                    }
                    scroller.targetPosition = index
                    // Set before the scroll starts so the onScrolled calls it causes do not
                    // re-pick a left item.
                    mIsClickScroll = true//开启
                    mDataBinding.rvRight.layoutManager?.startSmoothScroll(scroller)
                    mLeftAdapter.currentPosition = position
                }
            }
            // Redraws the left list so the highlight follows currentPosition.
            mLeftAdapter.notifyDataSetChanged()
        }
        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HomeMenuBean.ProductItem
            when (view.id) {
                // The add and subtract buttons pass the goods position with +1 or -1. The
                // resulting cart change reaches the UI through the mShopCartList observer.
                R.id.iv_add -> mViewModel.handleChangeToCartByGoods(position, 1)
                R.id.iv_sub -> mViewModel.handleChangeToCartByGoods(position, -1)
                R.id.rl_select_specs -> {
                    val intent = Intent(this, OnlineGoodsDetailActivity::class.java)
                    intent.putExtra("brandId", mViewModel.mBrandId)
                    intent.putExtra("productId", item.productId)
                    intent.putExtra("restaurantId", mViewModel.mRestaurantId)
                    // The VIP flag is sent as the string "1" or "0", not as a Boolean.
                    intent.putExtra("isVip", if (LoginManager.getIsVip()) "1" else "0")
                    startActivity(intent)
                }
            }
        }
        mDataBinding.rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once any scroll settles, user scrolling can drive the left highlight again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIsClickScroll = false//恢复
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mIsClickScroll) return
                val rightDatas = mViewModel.mGoodsList.value
                val leftDatas = mViewModel.mMenuList.value
                if (rightDatas.isNullOrEmpty()) return
                if (leftDatas.isNullOrEmpty()) return
                // This cast holds because initAdapter gives rvRight a LinearLayoutManager.
                val layoutManager = mDataBinding.rvRight.layoutManager as LinearLayoutManager
                val position: Int = layoutManager.findFirstVisibleItemPosition()

                // findFirstVisibleItemPosition returns -1 when no item is laid out, which would
                // index out of range below.
                if (position < 0) return
                //左侧选中分类与右侧第一个可见项的分类不同时才更新
                if (leftDatas[mLeftAdapter.currentPosition].categoryName != rightDatas[position].categoryName) {
                    var isFindType = false
                    // Picks the first left category whose name matches the top visible goods item.
                    // The flag plus the early return skip the remaining elements after a match.
                    leftDatas.forEachIndexed { index, categoryItem ->
                        if (isFindType) return@forEachIndexed
                        /**
                         * 只要发现左侧字段，与右侧当前position的分类名称字段相同，
                         * 就可以高亮该位置，并将左侧listview 滑动到响应项，如果遇到相同字段，则会高亮第一个相同字段位置
                         */
                        if (leftDatas[index].categoryName == rightDatas[position].categoryName) {
                            isFindType = true
                            mLeftAdapter.currentPosition = index
                            (mDataBinding.rvLeft.layoutManager as CenterLayoutManager).smoothScrollToPosition(mDataBinding.rvLeft, mRvState, mLeftAdapter.currentPosition)
                            return@forEachIndexed
                        }
                    }
                    mLeftAdapter.notifyDataSetChanged()
                }
            }
        })
        // The bar opens the cart dialog only when the cart has items. Clearing needs a confirm,
        // then empties the cart and closes both the confirm and cart dialogs. Count changes go to
        // handleChangeToCartByCart, whose cart update refreshes the dialog through the observer.
        // Checkout sends the shop info as JSON plus the brand and location.
        mDataBinding.rlCheckout.setOnClickListener {
            val list = mViewModel.mShopCartList.value
            if (list.isNullOrEmpty()) return@setOnClickListener
            showDialog(this, list, onClear = { dialog ->
                DialogHelper.showCommonDialog(this, "确定要清空购物车吗？", "",
                    "取消", "确认", { it.dismiss() }, {
                        mViewModel.handleClearCart()
                        it.dismiss()
                        if (::mShopCartDialog.isInitialized) mShopCartDialog.dismiss()
                    }
                )
            }, onChangeCount = { position, type: Int ->
                mViewModel.handleChangeToCartByCart(position, type)
            }, onCheckOut = {
                val intent = Intent(this, SubmitOrderActivity::class.java)
                intent.putExtra("restaurantInfo", JSONObject.toJSONString(mViewModel.mShopInfo.value))
                intent.putExtra("eatType", mViewModel.mShopInfo.value?.eatType)
                intent.putExtra("brandId", mViewModel.mBrandId)
                intent.putExtra("cityName", mViewModel.mCity)
                intent.putExtra("provinceName", mViewModel.mProvince)
                intent.putExtra("latitude", mViewModel.mLatitude)
                intent.putExtra("longitude", mViewModel.mLongitude)
                startActivity(intent)
            })
        }
        mDataBinding.tvTakeAway.setOnClickListener {
            openSelectActivity()
        }
        mDataBinding.tvAddress.setOnClickListener {
            openSelectActivity()
        }
        // Opens checkout directly with the same extras as the checkout in the cart dialog.
        mDataBinding.tvCheckout.setOnClickListener {
            val intent = Intent(this, SubmitOrderActivity::class.java)
            intent.putExtra("restaurantInfo", JSONObject.toJSONString(mViewModel.mShopInfo.value))
            intent.putExtra("eatType", mViewModel.mShopInfo.value?.eatType)
            intent.putExtra("brandId", mViewModel.mBrandId)
            intent.putExtra("cityName", mViewModel.mCity)
            intent.putExtra("provinceName", mViewModel.mProvince)
            intent.putExtra("latitude", mViewModel.mLatitude)
            intent.putExtra("longitude", mViewModel.mLongitude)
            startActivity(intent)
        }
        mDataBinding.tvOpenPosition.setOnClickListener {
            // Retry after a location failure; this may ask for the permission again.
            initLocation()
        }
        mDataBinding.tvSelectCity2.setOnClickListener {
            openSelectActivity()
        }
        mDataBinding.tvSelectCity.setOnClickListener {
            openSelectActivity()
        }
    }

    /**
     * Opens shop selection with the current brand and location. onNewIntent reads province, city
     * and restaurantId when this activity is relaunched with those extras.
     */
    private fun openSelectActivity() {
        val intent = Intent(this, SelectShopActivity::class.java)
        intent.putExtra("brandId", mViewModel.mBrandId)
        intent.putExtra("cityName", mViewModel.mCity)
        intent.putExtra("provinceName", mViewModel.mProvince)
        intent.putExtra("latitude", mViewModel.mLatitude)
        intent.putExtra("longitude", mViewModel.mLongitude)
        startActivity(intent)
    }

    /**
     * With the permission already held, location starts at once. Otherwise the request result
     * comes back through onRequestPermissionsResult to EasyPermissions, which then calls
     * onPermissionSuccess or onPermissionsDenied.
     */
    private fun initLocation() {
        if (LocationManager.checkLocationAuth(this)) LocationManager.startLocation()
        else LocationManager.requestLocationAuth(this)
    }

    private fun showDialog(
        activity: Activity,
        goodsList: ArrayList<OnlineOrderShopCartBean.ShopCartItem>,
        onClear: (dialog: Dialog) -> Unit = {},
        onChangeCount: (position: Int, type: Int) -> Unit = { _, _ -> },
        onCheckOut: (dialog: Dialog) -> Unit = {},
    ) {
        // Skips building a dialog on a destroyed activity, where showing a window would fail.
        if (activity.isDestroyed) return
        // Each open builds a new dialog and adapter and replaces the previous references.
        mShopCartDialog = Dialog(activity, R.style.CommonDialogStyle)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_cart, null)
        val llClear = inflate.findViewById<View>(R.id.ll_clear)
        val rlCheckout = inflate.findViewById<View>(R.id.rl_checkout)
        val tvCheckout = inflate.findViewById<View>(R.id.tv_checkout)
        val rvGoods = inflate.findViewById<RecyclerView>(R.id.rv_goods)
        val rlOpenVip = inflate.findViewById<RelativeLayout>(R.id.rl_open_vip)
        // The open-VIP row is shown only to non-VIP users.
        if (LoginManager.getIsVip()) {
            rlOpenVip.visibility = View.GONE
        } else {
            rlOpenVip.visibility = View.VISIBLE
            rlOpenVip.setOnClickListener {
                openActivity(VipActivity::class.java)
            }
        }
        mShopCartAdapter = OnlineShopCartAdapter(R.layout.item_online_shop_cart, null)
        mShopCartAdapter?.addChildClickViewIds(R.id.add_count, R.id.reduce_count)
        mShopCartAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.add_count -> onChangeCount(position, 1)
                R.id.reduce_count -> onChangeCount(position, -1)
            }
        }
        rvGoods.layoutManager = LinearLayoutManager(activity)
        rvGoods.adapter = mShopCartAdapter
        mShopCartDialog.setContentView(inflate)
        // Called after setContentView and after mShopCartDialog is assigned, so its isInitialized
        // check passes and its view lookups find the dialog's views.
        updateShopCartDialogData(goodsList)
        llClear.setOnClickListener { onClear(mShopCartDialog) }
        // Tapping the dialog's own checkout bar just closes the sheet; only tvCheckout proceeds to
        // checkout.
        rlCheckout.setOnClickListener { mShopCartDialog.dismiss() }
        tvCheckout.setOnClickListener { onCheckOut(mShopCartDialog) }
        // Bottom gravity and full width make the dialog look like a bottom sheet.
        mShopCartDialog.window?.setGravity(Gravity.BOTTOM)
        mShopCartDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mShopCartDialog.setCancelable(true)
        mShopCartDialog.setCanceledOnTouchOutside(true)
        mShopCartDialog.show()
    }

    /**
     * Fills the cart list, then, once a dialog exists, the dialog's bar with the same totals and
     * VIP or bottle prices as the main bar. Before the first showDialog it returns after the
     * setList call, which does nothing while the adapter is null.
     */
    private fun updateShopCartDialogData(goodsList: ArrayList<OnlineOrderShopCartBean.ShopCartItem>) {
        mShopCartAdapter?.setList(goodsList)
        if (!(::mShopCartDialog.isInitialized)) return
        val rlCheckout = mShopCartDialog.findViewById<View>(R.id.rl_checkout)
        val tvCartCount = rlCheckout.findViewById<TextView>(R.id.tv_cart_count)
        val tvOldPrice = rlCheckout.findViewById<TextView>(R.id.tv_old_price)
        tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val tvTotalPrice = rlCheckout.findViewById<TextView>(R.id.tv_total_price)
        val tvSavedPrice = rlCheckout.findViewById<TextView>(R.id.tv_saved_price)
        val ivPriceType = rlCheckout.findViewById<ImageView>(R.id.iv_price_type)
        val cartTotalPrice = mViewModel.getShopCartTotalPrice()
        tvCartCount.text = "${cartTotalPrice.total}"
        tvOldPrice.text = "￥${cartTotalPrice.symbolPrice}"
        if (LoginManager.getIsVip()) {
            tvTotalPrice.text = "￥${cartTotalPrice.vipPrice}"
            tvSavedPrice.text = "已省￥${cartTotalPrice.saveVipPrice}元"
            ivPriceType.setImageResource(R.drawable.icon_black_card_light)
        } else {
            tvTotalPrice.text = "￥${cartTotalPrice.bottlePrice}"
            tvSavedPrice.text = "已省￥${cartTotalPrice.saveBottlePrice}元"
            ivPriceType.setImageResource(R.drawable.icon_bottle_price)
        }
    }

    /**
     * EasyPermissions calls this again after the location request with this code is granted, and
     * initLocation then starts locating.
     */
    @AfterPermissionGranted(LocationManager.LOCATION_PERMISSION_CODE)
    fun onPermissionSuccess() {
        initLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which dispatches to the annotated method and the
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        AppSettingsDialog.Builder(this).setTitle("提示")
                .setRationale("请到设置授予定位，否则影响自动定位门店使用。").build().show()
        // Status -1 shows the location-failed panel with the retry button.
        mViewModel.mPageStatus.value = -1
        LLogger.e("权限拒绝")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * 创建计时器
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000L, 2000L) {
        override fun onTick(millisUntilFinished: Long) {
            val isGps = CommonUtil.getGpsStatus(this@OnlineOrderActivity)
            if (isGps) {
                isGpsOpen = true
                initLocation()
                cancel()
            }
        }

        override fun onFinish() {
            ToastUtil.showToast("请打开定位服务")
        }
    }

    /**
     *  声明AMapLocationListener 定位监听器
     */
    private val mLocationListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation.errorCode == 0) {
            val lon = aMapLocation.longitude
            val lat = aMapLocation.latitude
            LLogger.i("$lon:lon")
            LLogger.i("$lat:lat")
            mViewModel.mLongitude = aMapLocation.longitude
            mViewModel.mLatitude = aMapLocation.latitude
            mViewModel.mProvince = aMapLocation.province
            mViewModel.mCity = aMapLocation.city
            Constant.longitude = aMapLocation.longitude
            Constant.latitude = aMapLocation.latitude
            Glide.with(this).asGif().load(R.drawable.gif_loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mDataBinding.ivLoading)
            mDataBinding.rlLoading.visibility = View.VISIBLE
            mViewModel.getMenuData()
            // Marking hasLoad lets later onResume calls refetch the menu.
            hasLoad = true
        }
        LocationManager.stopLocation()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // opened the activity.
        setIntent(intent)
        intent?.let {
            // Only an intent carrying "province" replaces the province, city and restaurant id.
            // Any other intent just reloads the menu with the current values.
            if (it.hasExtra("province")) {
                mViewModel.mProvince = it.getStringExtra("province")
                mViewModel.mCity = it.getStringExtra("city")
                mViewModel.mRestaurantId = it.getStringExtra("restaurantId")
            }
            // If no fix has loaded the GIF yet it is loaded now. Otherwise the GIF stopped by the
            // menu observer is restarted. The cast assumes the drawable came from Glide's asGif
            // load.
            if (mDataBinding.ivLoading.drawable == null) {
                Glide.with(this).asGif().load(R.drawable.gif_loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mDataBinding.ivLoading)
            } else {
                val drawable = mDataBinding.ivLoading.drawable as GifDrawable
                drawable.start()
            }
            mDataBinding.rlLoading.visibility = View.VISIBLE
            mViewModel.getMenuData()
        }
    }
}
