/*
 * Builds a two-tab order screen in which each tab switches a ViewPager2 page holding one order
 * fragment. initView sets the title bar and creates the tabs, pages and adapter. initListener
 * restyles tab labels on selection and selects the starting tab from the intent's "index" extra.
 * Swiping is turned off, so the tabs are the only way to move between pages.
 */
package com.ixrovio.bottle.module.order.view

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityOrderBinding
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter
import com.ixrovio.bottle.module.order.viewmodel.OrderViewModel
import com.ixrovio.bottle.module.widget.BadgeView

/**
 * 全部订单
 */
class OrderListActivity : BaseLifeCycleActivity<OrderViewModel, ActivityOrderBinding>() {
    private var fragmentDes = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()
    private lateinit var pagerAdapter: FragmentPagerAdapter
    override fun initView() {
        super.initView()
        mDataBinding.titlebarOrder.setTitle("瓶瓶订单")
        mDataBinding.titlebarOrder.setLeftClick { finish() }
        initFragment()
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selected labels turn black and bold, and onTabUnselected returns them to grey
                // and normal weight, so only the current label looks selected.
                tab.customView?.apply {
                    findViewById<TextView>(R.id.tv_des)?.apply {
                        setTextColor(Color.parseColor("#000000"))
                    }
                }
                tab.customView?.apply {
                    findViewById<TextView>(R.id.tv_des)?.apply {
                        setTypeface(null, Typeface.BOLD)
                    }
                }
                // Switches page without the scroll animation.
                mDataBinding.vpFragments.setCurrentItem(tab.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    findViewById<TextView>(R.id.tv_des)?.apply {
                        setTextColor(Color.parseColor("#666666"))
                    }
                }
                tab.customView?.apply {
                    findViewById<TextView>(R.id.tv_des)?.apply {
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        })
        // Defaults to the first tab; an index with no matching tab gives null and selects nothing.
        mDataBinding.tabLayout.getTabAt(intent.getIntExtra("index", 0))?.select()
    }

    private fun initFragment() {
        // Titles are matched to fragments by position, so this list needs at least as many entries
        // as there are fragments.
        fragmentDes = arrayListOf("卡券订单", "瓶装饮料订单")
        fragments = arrayListOf(CouponOrderFragment(), BottleDrinkOrderFragment())
        fragments.run {
            var i = 0
            val len: Int = fragments.size
            // Adds one tab per fragment, each with a custom view built from the title at the same
            // index.
            while (i < len) {
                val tab = mDataBinding.tabLayout.newTab()
                tab.customView = getTabView(i)
                mDataBinding.tabLayout.addTab(tab)
                ++i
            }
        }
        // A limit equal to the page count keeps both fragments alive rather than rebuilding them
        // on each switch.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(this, fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        //禁止viewpager2滑动
        mDataBinding.vpFragments.isUserInputEnabled = false

    }

    private fun getTabView(index: Int): View {
        val contentView =
            layoutInflater.inflate(R.layout.view_tablayout, null)
        val mBadgeView = contentView.findViewById<View>(R.id.view_badge) as BadgeView
        val tvDes = contentView.findViewById<TextView>(R.id.tv_des)
        tvDes.text = fragmentDes[index]
        // The size is 15 in scaled pixels, the unit setTextSize takes by default.
        tvDes.textSize = 15f
        return contentView
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }
}
