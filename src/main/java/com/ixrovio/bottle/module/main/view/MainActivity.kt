/*
 * Hosts five tab fragments in a ViewPager2 under a bottom tab bar built in code, and runs a chain
 * of startup popups. initView builds the fragments, adds one tab view per fragment and wires
 * paging; updateCurrentTab keeps currentTabIndex and the highlight in step. initData checks the
 * cached config for a newer version. After that, view-model LiveData drive each later step in
 * order: activity config, activity dialog, sign check, sign dialog, then prize dialog. An "index"
 * extra on a new intent switches the shown tab.
 */
package com.ixrovio.bottle.module.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CacheUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.common.util.UpdateUtil
import com.ixrovio.bottle.databinding.ActivityMainBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.drink.view.DrinkFragment
import com.ixrovio.bottle.module.drink.view.WebviewActivity
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter
import com.ixrovio.bottle.module.main.dialog.ActivityDialogHelper
import com.ixrovio.bottle.module.main.dialog.SignDialogHelper
import com.ixrovio.bottle.module.main.dialog.UpdateDialogHelper
import com.ixrovio.bottle.module.main.viewmodel.MainViewModel
import com.ixrovio.bottle.module.mine.view.MineFragment
import com.ixrovio.bottle.module.plant.view.PlantFragment
import com.ixrovio.bottle.module.recycle.view.RecycleFragment
import com.ixrovio.bottle.module.store.view.StoreFragment
import com.ixrovio.bottle.module.task.dialog.TaskPrizeDialog
import com.ixrovio.bottle.module.wish.view.WishActivity
import com.ixrovio.bottle.network.bean.ConfigBean

class MainActivity : BaseLifeCycleActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * These are parallel lists: position i holds the icon, label and fragment of tab i, which is
     * also page i of the pager and child i of the tab bar.
     */
    private var mImages: ArrayList<Int> = ArrayList()
    private var fragmentDes: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Holds the page whose tab is highlighted; updateCurrentTab sets it, and the click and page
     * listeners compare against it to skip reselecting.
     */
    private var currentTabIndex = 0

    private lateinit var pagerAdapter: FragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        // Each resume re-requests the task flag while logged in, and the result shows or hides the
        // red dot on the last tab.
        if (LoginManager.isLogin()){
            mViewModel.getTaskFlag()
        }

    }

    override fun initData() {
        super.initData()

        val json = LoginManager.getConfig()
        val bean = JSON.parseObject(json, ConfigBean::class.java)
        // A cached versionCode above the installed one shows the update dialog; for example, 12
        // against 11 shows it, while 11 against 11 goes straight to the activity config.
        if (bean.configs.appVersion.versionCode > AppInfo.versionCode) {
            UpdateDialogHelper.apply {
                // Update opens the app market, and only closing continues the chain, so a forced
                // update, which hides the close icon, never reaches the activity config request.
                showDialog(this@MainActivity, bean.configs.appVersion, {
                    UpdateUtil.openAppMarket(this@MainActivity)
                },{
                    if (LoginManager.isLogin()){
                        mViewModel.getActivityConfig()
                    }
                })
            }
        }else{
            if (LoginManager.isLogin()){
                mViewModel.getActivityConfig()
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mCurrentStatus.observe(this, {

        })
        mViewModel.mTaskFlag.observe(this, Observer {
            if (it){
                // Child 4 is the fifth tab, which holds MineFragment in initFragment's order.
                mDataBinding.llTabHost.getChildAt(4).findViewById<View>(R.id.view_red_point).visibility = View.VISIBLE
            }else{
                mDataBinding.llTabHost.getChildAt(4).findViewById<View>(R.id.view_red_point).visibility = View.GONE
            }
        })
        // Every branch that ends without showing the activity dialog goes on to the sign check
        // when logged in; the dialog branch defers that check to the dialog's close callback.
        mViewModel.mActivityConfig.observe(this, Observer {
            if (it.configs.isOpen){
                val config = it.configs
                val sharedPreferencesLong = CacheUtil.getSharedPreferencesLong(this, "activity_time")
                val currentTimeStamp = TimeUtil.getCurrentTimeStamp()
                // The dialog shows only when the stored activity_time falls on a different day
                // from now; a value from yesterday shows it, while one from earlier today skips to
                // the sign check.
                if (TimeUtil.getDayByStamp(sharedPreferencesLong) != TimeUtil.getDayByStamp(currentTimeStamp)){
                    ActivityDialogHelper.showDialog(this,it,{
                        // Click actions are keyed by skipType, and any other value does nothing
                        // here.
                        when(config.skipType){
                            "web" -> {
                                val intent1 = Intent(this, WebviewActivity::class.java)
                                intent1.putExtra(
                                    "url",
                                    config.openLiken
                                )
                                intent1.putExtra("title", "瓶瓶")
                                intent1.putExtra("isLogin", config.isLogin)
                                startActivity(intent1)
                            }
                            "wish" -> {
                                openActivity(WishActivity::class.java)
                            }
                            "wechatApp" -> {
                                PayHelper.launchMiniProgram(this, config.openLiken,config.openPath)
                            }
                            "switchTab_bourse" -> {
                                // This re-delivers to this activity: CLEAR_TOP with SINGLE_TOP
                                // reaches onNewIntent, which reads the index extra and switches
                                // pages.
                                val intent = Intent(this, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                // openLiken must be a decimal page number here, so "1" opens the
                                // exchange tab; non-numeric text throws NumberFormatException.
                                intent.putExtra("index", Integer.parseInt(config.openLiken))
                                startActivity(intent)
                            }
                        }
                    },{
                        if (LoginManager.isLogin()){
                            mViewModel.isSign()
                        }
                    })
                }else{
                    if (LoginManager.isLogin()){
                        mViewModel.isSign()
                    }
                }
            }else{
                if (LoginManager.isLogin()){
                    mViewModel.isSign()
                }
            }

        })
        mViewModel.mDailySign.observe(this, Observer {
            // Confirming dismisses the sign dialog and submits the sign-in, whose result arrives
            // through mSignPrizeInfo.
            SignDialogHelper.showDialog(this,it,{
                it.dismiss()
                mViewModel.userSign()
            })
        })
        mViewModel.mSignPrizeInfo.observe(this, Observer {
            // A null prize shows nothing; otherwise the prize dialog shows and mRefreshBottle is
            // set true for its observers.
            if (it != null){
                TaskPrizeDialog(this,it).show()
                mViewModel.mRefreshBottle.value = true
            }
        })
    }

    override fun initView() {
        super.initView()
        initFragment()

        // Tabs are added in fragment order so that tab bar child i matches page i, which
        // updateCurrentTab and the red-dot code rely on.
        var i = 0
        while (i <= fragments.size.minus(1)) {
            mDataBinding.llTabHost.addView(getTabView(i))
            i++
        }
        updateCurrentTab(0)

        //ViewPager和Fragment适配器
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(this, fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab clicks or onNewIntent.
        mDataBinding.vpFragments.isUserInputEnabled = false
        mDataBinding.vpFragments.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tab clicks and onNewIntent both arrive here through setCurrentItem, so this is
                // the one place where the highlight follows the page.
                if (position == currentTabIndex) {
                    return
                }

                updateCurrentTab(position)
            }
        })
    }


    private fun initFragment() {
        mImages = arrayListOf(
            R.drawable.icon_tab_drink,
            R.drawable.icon_tab_store,
            R.drawable.icon_tab_plant,
            R.drawable.icon_tab_recycle,
            R.drawable.icon_tab_mine
        )

        fragmentDes = arrayListOf(
            "喝它",
            "瓶行交易所",
            "瓶行宇宙",
            "瓶瓶点位",
            "我的"
        )


        fragments = arrayListOf(
            (DrinkFragment()),
            (StoreFragment()),
            (PlantFragment()),
            (RecycleFragment()),
            (MineFragment())

        )
    }

    private fun getTabView(index: Int): View {
        var tabView = layoutInflater.inflate(R.layout.view_tabhost, null)
        // The middle tab uses its own layout, which must still contain iv_tab and tv_des for the
        // lookups below.
        if (index == 2) {
            tabView = layoutInflater.inflate(R.layout.view_tab_plant, null)
        }
        tabView.findViewById<ImageView>(R.id.iv_tab).setImageResource(mImages[index])
        tabView.findViewById<TextView>(R.id.tv_des).text = fragmentDes[index]
        // Zero width with weight 1 splits the bar evenly among the tabs.
        tabView.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
        }

        tabView.setOnClickListener {
            if (index == currentTabIndex) {
                return@setOnClickListener
            }
            // This only moves the pager, without animation; the highlight changes later in
            // onPageSelected.
            mDataBinding.vpFragments.setCurrentItem(index, false)
        }
        return tabView
    }

    /**
     * Marks the icon and label of the tab at index as selected and clears all others, so selector
     * drawables show the active tab.
     */
    private fun updateCurrentTab(index: Int) {
        currentTabIndex = index
        var i = 0
        while (i <= fragments.size.minus(1)) {
            if (i == index) {
                mDataBinding.llTabHost.getChildAt(i).findViewById<ImageView>(R.id.iv_tab)
                    .isSelected = true
                mDataBinding.llTabHost.getChildAt(i).findViewById<TextView>(R.id.tv_des).isSelected =
                    true

            } else {
                mDataBinding.llTabHost.getChildAt(i).findViewById<ImageView>(R.id.iv_tab)
                    .isSelected = false
                mDataBinding.llTabHost.getChildAt(i).findViewById<TextView>(R.id.tv_des).isSelected =
                    false
            }
            i++
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A missing index extra defaults to 0, the first tab.
        val index = intent.getIntExtra("index",0)
        mDataBinding.vpFragments.setCurrentItem(index,false)
    }


}
