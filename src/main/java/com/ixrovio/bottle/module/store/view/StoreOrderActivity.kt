/*
 * Shows a store order screen split into five order-status pages, each a StoreOrderFragment keyed
 * by a status string, inside a ViewPager2 with swiping turned off. initView builds the titles and
 * fragments first, adds one weighted tab view per fragment to llTabHost, then wires up the pager.
 * A tab click moves the pager, and the pager's page callback calls updateCurrentTab, which records
 * currentTabIndex and marks only the matching tab as selected. fragmentDes and fragments must keep
 * the same length and order, since each tab index reads from both.
 */
package com.ixrovio.bottle.module.store.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityStoreOrderBindingImpl
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter

/**
 * StoreOrderActivity(商品订单)，按订单状态分页展示
 */
class StoreOrderActivity : BaseLifeCycleActivity<BaseViewModel, ActivityStoreOrderBindingImpl>() {
    /**
     * Tab titles, matched by index to the fragments list.
     */
    private var fragmentDes: ArrayList<String> = arrayListOf()
    private var fragments: ArrayList<Fragment> = arrayListOf()
    private lateinit var pagerAdapter: FragmentPagerAdapter//适配器
    /**
     * Index of the tab shown as selected; it starts at 0, the "全部" page.
     */
    private var currentTabIndex: Int = 0

    override fun initView() {
        super.initView()
        mDataBinding.titlebarStoreOrder.setTitle("我的订单")
        mDataBinding.titlebarStoreOrder.setLeftClick { finish() }

        // Must run before the tabs are built, because getTabView reads fragmentDes and the loop
        // below reads fragments.
        initFragment()

        if(fragments.size > 0) {
            for(itemIndex in 0 until fragments.size) {
                mDataBinding.llTabHost.addView(getTabView(itemIndex))
            }
        }
        // Runs only after every tab has been added, because updateCurrentTab finds each tab as a
        // child of llTabHost by index.
        updateCurrentTab(currentTabIndex)

        // Keeps every page alive off-screen; with five fragments the limit is 5.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(this, fragments)
        mDataBinding.vpFragments.currentItem = currentTabIndex
        mDataBinding.vpFragments.adapter = pagerAdapter
        // Pages change only through tab clicks.
        mDataBinding.vpFragments.isUserInputEnabled = false
        mDataBinding.vpFragments.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skips the highlight update when the selected page is already the current tab.
                if(position != currentTabIndex) {
                    updateCurrentTab(position)
                }
            }
        })

    }

    override fun getLayoutId(): Int = R.layout.activity_store_order

    private fun initFragment() {
        fragmentDes = arrayListOf("全部",
            "待发货",
            "待收货",
            "已收货",
            "已取消")

        fragments = arrayListOf(
            StoreOrderFragment("ALL"),
            StoreOrderFragment("WAIT_DELIVER"),
            StoreOrderFragment("FINISH_DELIVER"),
            StoreOrderFragment("TRANSACTION_SUCC"),
            StoreOrderFragment("TRANSACTION_CLOSE"),
        )
    }

    private fun getTabView(index: Int): View {
        val tabView = layoutInflater.inflate(R.layout.view_tabhost, null)
        // The image is hidden, but updateCurrentTab still toggles its selected state.
        tabView.findViewById<ImageView>(R.id.iv_tab).visibility = View.GONE
        tabView.findViewById<TextView>(R.id.tv_des).text = fragmentDes[index]

        // Zero width with weight 1 splits the row equally, so five tabs each take a fifth of the
        // width.
        val tabHostParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        tabHostParams.weight = 1f
        tabView.layoutParams = tabHostParams

        tabView.setOnClickListener {
            if(index != currentTabIndex) {
                // Jumps without a smooth scroll; the page change callback then updates the tab
                // highlight.
                mDataBinding.vpFragments.setCurrentItem(index, false)
            }
        }

        return tabView
    }

    private fun updateCurrentTab(position: Int) {
        currentTabIndex = position
        // Relies on llTabHost holding one child per fragment, in the same order.
        for(itemIndex in 0 .. fragments.size - 1) {
            if(itemIndex == position) {
                mDataBinding.llTabHost.getChildAt(itemIndex).findViewById<ImageView>(R.id.iv_tab).isSelected = true
                mDataBinding.llTabHost.getChildAt(itemIndex).findViewById<TextView>(R.id.tv_des).isSelected = true
            } else {
                mDataBinding.llTabHost.getChildAt(itemIndex).findViewById<ImageView>(R.id.iv_tab).isSelected = false
                mDataBinding.llTabHost.getChildAt(itemIndex).findViewById<TextView>(R.id.tv_des).isSelected = false
            }
        }
    }
}
