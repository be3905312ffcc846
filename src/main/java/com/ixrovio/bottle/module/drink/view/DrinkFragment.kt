/*
 * Home-tab fragment that shows a banner, the user's bottle count, a cart badge and two tabbed
 * pages, and handles QR scanning to open a machine door. initView builds the tabs and pager,
 * initData loads banners, and onResume refreshes counts. initDataObserver maps each LiveData in
 * the view model to views or follow-up calls, while initListener turns clicks into screen launches
 * or view-model requests. A scan checks the camera permission, starts CaptureActivity, and parses
 * a machine id in onActivityResult. openDoor then fires mOpenDoorResult, which opens
 * DeliverActivity.
 */
package com.ixrovio.bottle.module.drink.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.FragmentDrinkBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.CameraManager
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.bottle.view.DeliverActivity
import com.ixrovio.bottle.module.bottle.view.MergeActivity
import com.ixrovio.bottle.module.drink.dialog.ReceiveVipDialogHelper
import com.ixrovio.bottle.module.drink.viewmodel.DrinkViewModel
import com.ixrovio.bottle.module.goods.view.ShoppingCartActivity
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.main.viewmodel.MainViewModel
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter
import com.ixrovio.bottle.network.bean.BannerItemBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.yzq.zxinglibrary.android.CaptureActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * 喝它：首页第一个 tab
 */
class DrinkFragment : BaseLifeCycleFragment<DrinkViewModel, FragmentDrinkBinding>() {

    /**
     * onActivityResult matches this code to recognise results coming from the scanner.
     */
    private val SCAN_REQUEST_CODE: Int = 101
    /**
     * Parallel to fragments: entry i titles tab i and page i.
     */
    private var fragmentDes = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()
    private var pagerAdapter: FragmentPagerAdapter? = null
    /**
     * Scoped to the host activity, so mRefreshBottle values set there reach this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_drink

    override fun initView() {
        super.initView()
        initFragment()
    }

    override fun initData() {
        super.initData()
        mViewModel.getBannerList()
    }

    /**
     * Runs on every return to the fragment, so counts also refresh after coming back from the cart
     * or other screens.
     */
    override fun onResume() {
        super.onResume()
        // 登录后才有瓶子数与购物车
        if (LoginManager.isLogin()) {
            mViewModel.getUserBottleNumber()
            mViewModel.queryShopCartTotal()
        }
    }

    /**
     * Tabs and pages are added in the same order, so a tab's position is the page index used in
     * onTabSelected.
     */
    private fun initFragment() {
        fragmentDes = arrayListOf("到店惠购", "瓶装饮料")
        // ShopBuyFragment is given this fragment's own view model instance, so LiveData it
        // triggers is observed here.
        fragments = arrayListOf(ShopBuyFragment(mViewModel), BottleDrinkFragment())
        for (index in 0 until fragments.size) {
            val tab = mDataBinding.tabLayout.newTab()
            tab.text = fragmentDes[index]
            mDataBinding.tabLayout.addTab(tab)
        }
        // With two pages this keeps both alive, so switching tabs does not recreate them.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(requireActivity(), fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        // Swiping is off; pages change only through the tab listener.
        mDataBinding.vpFragments.isUserInputEnabled = false
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // A non-empty list installs the adapter, indicator and click handler and shows the banner.
        // An empty list hides the banner.
        mViewModel.mBannerList.observe(this) {
            if (it.size > 0) {
                mDataBinding.banner.setAdapter(object : BannerImageAdapter<BannerItemBean>(it) {
                    override fun onBindView(holder: BannerImageHolder?, data: BannerItemBean?, position: Int, size: Int) {
                        Glide.with(requireContext()).load(data?.url).into(holder!!.imageView)
                    }
                }).setIndicator(CircleIndicator(requireContext()))
                mDataBinding.banner.setOnBannerListener { data, position ->
                    data as BannerItemBean
                    // Comparing needSkip with true treats null as false. Banners that fail either
                    // test do nothing when tapped.
                    if (data.needSkip == true && data.skipType == "wechatApp") {
                        PayHelper.launchMiniProgram(requireContext(), data.skipWechatOriginal, null)
                    }
                }
                mDataBinding.banner.visibility = View.VISIBLE
            } else {
                mDataBinding.banner.visibility = View.GONE
            }
        }
        mViewModel.mBottleNumber.observe(this) {
            mDataBinding.tvBottleNumber.text = it.toString()
        }
        // MainActivity 签到领奖后刷新瓶子数
        mainViewModel.mRefreshBottle.observe(this) {
            mViewModel.getUserBottleNumber()
        }
        // 购物车商品总数量
        mViewModel.mCartTotal.observe(this) { total ->
            if (!total.isNullOrBlank() && total != "0") {
                mDataBinding.tvCartNumber.setNum(total.toInt())
                mDataBinding.cvCart.visibility = View.VISIBLE
            } else {
                mDataBinding.cvCart.visibility = View.GONE
            }
        }
        // ShopBuyFragment 加入购物车后
        mViewModel.mAddCart.observe(this) {
            mViewModel.queryShopCartTotal()
            ToastUtil.showToast("加入购物车成功")
        }
        // The emitted value is ignored; any emission means the door request succeeded and opens
        // DeliverActivity.
        mViewModel.mOpenDoorResult.observe(this) {
            startActivity(Intent(requireActivity(), DeliverActivity::class.java))
        }
        // 新人福利领取后刷新瓶子数
        mViewModel.mNewUserPrize.observe(this) {
            // The dialog shows the prize first, and then the bottle count is fetched again.
            ReceiveVipDialogHelper.showDialog(requireActivity(), it)
            mViewModel.getUserBottleNumber()
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false jumps straight to the page without a scroll animation.
                mDataBinding.vpFragments.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mDataBinding.tvSearch.setOnClickListener {
            openActivity(SearchActivity::class.java)
        }
        mDataBinding.tvShop.setOnClickListener {
            openActivity(ShopActivity::class.java)
        }
        mDataBinding.tvBottleDrink.setOnClickListener {
            openActivity(BottleDrinkActivity::class.java)
        }
        mDataBinding.tvMerge.setOnClickListener {
            // Both merge and the new-user prize need a login; without one the user is sent to
            // LoginActivity instead.
            if (LoginManager.isLogin()) openActivity(MergeActivity::class.java)
            else openActivity(LoginActivity::class.java)
        }
        mDataBinding.tvNewUserPrize.setOnClickListener {
            if (LoginManager.isLogin()) mViewModel.newUserPrize()
            else openActivity(LoginActivity::class.java)
        }
        mDataBinding.cvCart.setOnClickListener {
            openActivity(ShoppingCartActivity::class.java)
        }
        mDataBinding.ivScan.setOnClickListener {
            // With the camera permission the scanner opens at once. Otherwise a request is made,
            // and onPermissionSuccess opens the scanner later.
            if (CameraManager.checkCameraAuth(requireActivity())) {
                startActivityForResult(Intent(requireActivity(), CaptureActivity::class.java), SCAN_REQUEST_CODE)
            } else {
                CameraManager.requestCameraAuth(this)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what lets it invoke the @AfterPermissionGranted method
        // once the permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * EasyPermissions calls this when a request using CameraManager.CAMERA_PERMISSION_CODE is
     * granted.
     */
    @AfterPermissionGranted(CameraManager.CAMERA_PERMISSION_CODE)
    fun onPermissionSuccess() {
        startActivityForResult(Intent(requireActivity(), CaptureActivity::class.java), SCAN_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is used only if it came from the scanner, was RESULT_OK, has data, carries a
        // "codedContent" extra and contains "bottlemon".
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra("codedContent") ?: return
            if (result.contains("bottlemon")) {
                // 截取二维码内容中 "=" 与 "&timestamp" 之间的机器编号
                val start = result.indexOf("=") + 1
                val end = result.indexOf("&timestamp")
                // If "&timestamp" is missing, end is -1 and below start, which is at least 0. The
                // same applies when it comes before "=". Either way nothing is sent.
                if (end < start) return
                val machineId = result.substring(start, end)
                mViewModel.openDoor(machineId)
            }
        }
    }
}
