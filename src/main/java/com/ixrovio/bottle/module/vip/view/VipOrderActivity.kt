/*
 * Hosts the VIP purchase-record screen as two pages, bought and received, behind a row of text
 * tabs. Tab views are built one per fragment in list order, so tab i and page i share an index.
 * Clicking a tab moves the ViewPager2, and the page callback then calls updateCurrentTab to move
 * the highlight, with currentTabIndex as the shared state both sides check. Swiping is disabled,
 * so tab clicks are the only way to change pages.
 */
package com.ixrovio.bottle.module.vip.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityVipOrderBinding
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter

class VipOrderActivity : BaseLifeCycleActivity<BaseViewModel, ActivityVipOrderBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_order
    }

    /**
     * fragmentDes and fragments are parallel lists: label i names fragment i, so both must keep
     * the same length and order.
     */
    private var fragmentDes = arrayListOf<String>()
    private var fragments = arrayListOf<Fragment>()
    private lateinit var pagerAdapter: FragmentPagerAdapter
    /**
     * This is the highlighted tab. Tab clicks and the page callback compare against it to skip
     * redundant switches.
     */
    private var currentTabIndex = 0

    override fun initView() {
        super.initView()
        mDataBinding.titlebarVipOrder.setTitle("黑卡购买记录")
        mDataBinding.titlebarVipOrder.setLeftClick { finish() }
        initFragment()

        // Tabs are appended in fragment order, so llTabHost child i belongs to page i, which
        // updateCurrentTab relies on.
        if (fragments.size > 0) {
            for (i in 0 .. fragments.size-1) {
                mDataBinding.llTabHost.addView(getTabView(i))
            }
        }
        // The tabs must already be added here because updateCurrentTab looks them up by child
        // index.
        updateCurrentTab(0)

        // 初始化ViewPager2
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(this, fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        mDataBinding.vpFragments.isUserInputEnabled = false
        // ViewPager2的页面监听
        mDataBinding.vpFragments.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 根据页面位置更新当前选中的标签索引
                if (position != currentTabIndex) {
                    updateCurrentTab(position)
                }
            }
        })
    }

    private fun initFragment() {
        fragmentDes = arrayListOf("购买", "受赠")
        fragments = arrayListOf(VipOrderFragment(), GrantVipOrderFragment())
    }

    private fun getTabView(index: Int): View {
        val view = layoutInflater.inflate(R.layout.view_tabhost, null)
        view.findViewById<ImageView>(R.id.iv_tab).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_des).text = fragmentDes[index]
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT) // 宽度为0并设置权重为1.0f
        layoutParams.weight = 1.0f
        view.layoutParams = layoutParams
        view.setOnClickListener {
            // The switch has no animation. The highlight is not set here but by onPageSelected
            // calling updateCurrentTab.
            if (index != currentTabIndex) {
                //切换到指定页面
                mDataBinding.vpFragments.setCurrentItem(index, false) // 切换到指定页面
            }
        }
        return view
    }

    /**
     * Selects the icon and label of the tab at index and clears all others. With no fragments the
     * range 0..-1 is empty and nothing changes.
     */
    private fun updateCurrentTab(index: Int) {
        currentTabIndex = index
        for (i in 0..fragments.size-1) {
            if (i == index){
                mDataBinding.llTabHost.getChildAt(i).let {
                    it.findViewById<ImageView>(R.id.iv_tab).isSelected = true
                    it.findViewById<TextView>(R.id.tv_des).isSelected = true
                }
            }
            else {
                mDataBinding.llTabHost.getChildAt(i).let {
                    it.findViewById<ImageView>(R.id.iv_tab).isSelected = false
                    it.findViewById<TextView>(R.id.tv_des).isSelected = false
                }
            }
        }
    }
}
