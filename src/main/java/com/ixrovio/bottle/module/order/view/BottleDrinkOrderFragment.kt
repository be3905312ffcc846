/*
 * Builds the drink order screen from a TabLayout and a ViewPager2. Each tab matches a list
 * fragment that gets an order status string. Labels and fragments are kept in two parallel lists,
 * so both must have the same order and the same length. The pager cannot be swiped, so pages
 * change only when a tab is selected in the listener. Selected tabs are drawn in black bold text,
 * and the others in gray normal text.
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
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.FragmentBottleDrinkOrderBinding
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter
import com.ixrovio.bottle.module.widget.BadgeView

/**
 * description: 酒水订单界面
 */
class BottleDrinkOrderFragment : BaseLifeCycleFragment<BaseViewModel, FragmentBottleDrinkOrderBinding>() {
    /**
     * Tab labels, matched by index to the fragments list.
     */
    private var fragmentDes: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var pagerAdapter: FragmentPagerAdapter? = null
    override fun getLayoutId(): Int = R.layout.fragment_bottle_drink_order

    override fun initView() {
        super.initView()
        initFragment()
    }

    /**
     * Label index i belongs to fragment index i. For example, index 1 is "待发货" and goes with the
     * WAIT_DELIVER list.
     */
    private fun initFragment() {
        fragmentDes = arrayListOf("全部", "待发货", "待收货", "已收货", "已取消")
        fragments = arrayListOf(
            BottleDrinkOrderListFragment("ALL"),
            BottleDrinkOrderListFragment("WAIT_DELIVER"),
            BottleDrinkOrderListFragment("FINISH_DELIVER"),
            BottleDrinkOrderListFragment("TRANSACTION_SUCC"),
            BottleDrinkOrderListFragment("TRANSACTION_CLOSE")
        )
        if (fragments.size > 0) {
            // Each tab gets a custom view from getTabView. Tabs are not tied to the pager by a
            // mediator, so the link between them rests on initListener.
            for (index in 0 until fragments.size) {
                mDataBinding.tabLayout.addTab(
                    mDataBinding.tabLayout.newTab().setCustomView(getTabView(index))
                )
            }
        }
        // The offscreen limit equals the page count, so all five list fragments stay alive while
        // the user switches tabs.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(requireActivity(), fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        // Swiping is turned off, so the pager only moves through setCurrentItem in onTabSelected.
        mDataBinding.vpFragments.isUserInputEnabled = false
    }

    override fun initListener() {
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is restyled by finding tv_des in its custom view. A tab with no custom
                // view is skipped through the safe calls.
                tab!!.customView?.findViewById<TextView>(R.id.tv_des)?.setTextColor(Color.parseColor("#000000"))
                tab.customView?.findViewById<TextView>(R.id.tv_des)?.setTypeface(null, Typeface.BOLD)
                // The tab position doubles as the page index, and the jump has no animation.
                mDataBinding.vpFragments.setCurrentItem(tab.position, false)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.customView?.findViewById<TextView>(R.id.tv_des)?.setTextColor(Color.parseColor("#666666"))
                tab.customView?.findViewById<TextView>(R.id.tv_des)?.setTypeface(null, Typeface.NORMAL)
            }

            // Selecting the current tab again does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Inflates the tab layout, sets the label text for this index, and sizes the text at 13 in the
     * default scaled unit.
     */
    private fun getTabView(index: Int): View {
        val view = layoutInflater.inflate(R.layout.view_tablayout, null)
        val badgeView = view.findViewById<View>(R.id.view_badge) as BadgeView
        val textView = view.findViewById<TextView>(R.id.tv_des)
        textView.text = fragmentDes[index]
        textView.setTextSize(13F)
        // The view is inflated without a parent, so layout params are set here to wrap its
        // content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }
}
