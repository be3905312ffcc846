/*
 * Shows three reward lists as pages of a ViewPager2, with a row of text tabs built in code.
 * initView fills the fragments and fragmentDes lists first and then inflates one tab per fragment
 * into llTabHost, so child i of llTabHost belongs to page i. Swiping is turned off, so tabs are
 * the only way to change pages. A tab click moves the pager, and the pager's page callback then
 * marks the chosen tab. currentTabIndex is the state both sides compare against to skip changes
 * that do nothing.
 */
package com.ixrovio.bottle.module.mine.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityMyPrizeBinding
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter

/**
* Description:我的奖励
*/
class PrizeActivity : BaseLifeCycleActivity<BaseViewModel, ActivityMyPrizeBinding>() {
    private lateinit var pagerAdapter: FragmentPagerAdapter
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var fragmentDes:ArrayList<String> = ArrayList()
    private var currentTabIndex: Int = 0
    override fun getLayoutId() = R.layout.activity_my_prize

    override fun initView() {
        super.initView()
        mDataBinding.titlebarMyPrize.setTitle("我的奖励")
        mDataBinding.titlebarMyPrize.setLeftClick { finish() }
        initFragment()
        if (fragments.size > 0) {
            for (i in fragments.indices) {
                mDataBinding.llTabHost.addView(getTabView(i))
            }
        }
        // This must run after the tabs are added, because it reaches them by child index. It
        // highlights the first tab before the pager is attached.
        updateCurrentTab(0)
        // Keeps all three pages alive, so switching tabs does not recreate the fragments.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(this, fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        mDataBinding.vpFragments.isUserInputEnabled = false
        mDataBinding.vpFragments.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skips the update when the selected page is already highlighted, for example when
                // page 0 is selected at start.
                if (position == currentTabIndex) return  //表示没动
                updateCurrentTab(position)
            }
        })
    }

    private fun initFragment() {
        // Titles are matched to fragments by position, so both lists must keep the same order and
        // size.
        fragmentDes = arrayListOf("礼包奖励","图集奖励","抽奖奖励")
        fragments = arrayListOf(
            GIftPackagePrizeFragment(),
            AtlasPrizeFragment(),
            LotteryFragment())
    }


    private fun getTabView(index: Int): View {
        val view = layoutInflater.inflate(R.layout.view_tabhost, null)
        val ivTab = view.findViewById<ImageView>(R.id.iv_tab)
        ivTab.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_des).text = fragmentDes[index]
        // Zero width with weight 1 makes every tab share the row equally, a third each for three
        // tabs.
        val params = LinearLayout.LayoutParams(0, -1)
        params.weight = 1f
        view.layoutParams = params
        view.setOnClickListener {
            if (index == currentTabIndex) return@setOnClickListener //表示点的还是当前tab就不走切换了
            // Switches without animation. The highlight is updated by onPageSelected, not here.
            mDataBinding.vpFragments.setCurrentItem(index, false)
        }
        return view
    }

    private fun updateCurrentTab(index: Int) {
        currentTabIndex = index
        val numOfFragment = fragments.size
        // Sets the selected state on the icon and label of the chosen tab and clears it on every
        // other tab, so only one tab appears active.
        for (i in 0 until numOfFragment) {
            if (i == index) {
                mDataBinding.llTabHost.getChildAt(i).findViewById<ImageView>(R.id.iv_tab).isSelected = true
                mDataBinding.llTabHost.getChildAt(i).findViewById<TextView>(R.id.tv_des).isSelected = true
            } else {
                mDataBinding.llTabHost.getChildAt(i).findViewById<ImageView>(R.id.iv_tab).isSelected = false
                mDataBinding.llTabHost.getChildAt(i).findViewById<TextView>(R.id.tv_des).isSelected = false
            }
        }
    }
}
