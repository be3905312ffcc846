/*
 * Shows received and sent gift orders as two pages: RecipientOrderListFragment first, then
 * GiftOrderListFragment. initView sets the title and builds one custom tab per fragment, plus the
 * pager adapter. initListener wires the tab styling, the page switching and the back action. Pager
 * swiping is turned off, so pages change only through tab taps.
 */
package com.ixrovio.bottle.module.order.view

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityGiftOrderBinding
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter
import com.ixrovio.bottle.module.widget.BadgeView

class GiftOrderActivity : BaseLifeCycleActivity<BaseViewModel, ActivityGiftOrderBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_gift_order
    }

    private var pagerAdapter : FragmentPagerAdapter? = null
    /**
     * Holds the tab labels: fragmentDes[i] labels fragments[i], so both lists must keep the same
     * order and length.
     */
    private var fragmentDes : ArrayList<String> = arrayListOf()
    private var fragments : ArrayList<Fragment> = arrayListOf()

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("收赠记录")
        initFragment()
    }

    private fun initFragment(){
        fragmentDes = arrayListOf("受赠订单","赠送订单")
        fragments = arrayListOf(RecipientOrderListFragment(), GiftOrderListFragment())

        fragments.apply {
            if (fragments.size > 0){
                // Tab i is created for fragment i, which is why onTabSelected can pass
                // tab.position directly to the pager.
                for (i in 0 until fragments.size){
                    val tab =  mDataBinding.tabLayout.newTab()
                    tab.customView = getTabView(i)
                    mDataBinding.tabLayout.addTab(tab)
                }
            }
        }

        // With the limit equal to the page count (2), both lists stay alive and keep their state
        // when the user switches tabs.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(this, fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        // ViewPager2 swipe input is off, so selection in the TabLayout drives the page.
        mDataBinding.vpFragments.isUserInputEnabled = false
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab's label turns black and bold, and onTabUnselected reverts it to
                // gray, normal-weight text.
                tab.customView?.findViewById<TextView>(R.id.tv_des)?.setTextColor(Color.parseColor("#000000"))
                tab.customView?.findViewById<TextView>(R.id.tv_des)?.setTypeface(null, Typeface.BOLD)
                mDataBinding.vpFragments.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_des)?.setTextColor(Color.parseColor("#666666"))
                tab.customView?.findViewById<TextView>(R.id.tv_des)?.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        mDataBinding.titleBar.setLeftClick { finish() }
    }

    private fun getTabView(position: Int): View {
        val tabview = layoutInflater.inflate(R.layout.view_tablayout, null)
        val badgeView: BadgeView = tabview.findViewById<View>(R.id.view_badge) as BadgeView
        val tv_des = tabview.findViewById<TextView>(R.id.tv_des)

        tv_des.text = fragmentDes[position]
        // Labels here use 15sp text, larger than the 13sp used in the coupon order tabs.
        tv_des.textSize = 15f
        tabview.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return tabview
    }
}
