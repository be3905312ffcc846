/*
 * Hosts the two interaction lists in a ViewPager2 that a TabLayout drives. initView builds the
 * tabs and the pager from two parallel lists, fragmentDes and fragments, whose entries pair up by
 * index. initListener then wires the title-bar back button and tab selection. Swiping is turned
 * off, so the page changes only when a tab is selected, and selection also recolours the tab
 * labels.
 */
package com.ixrovio.bottle.module.wish.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityInteractionRecordBinding
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter
import com.ixrovio.bottle.module.widget.BadgeView

class InteractionRecordActivity : BaseLifeCycleActivity<BaseViewModel, ActivityInteractionRecordBinding>() {
    /**
     * Tab labels, matched by index to fragments; getTabView reads them, so they must be filled
     * before the tabs are built.
     */
    private var fragmentDes: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var pagerAdapter: FragmentPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_interaction_record
    }

    override fun initView() {
        super.initView()
        mDataBinding?.let{
            it.titleBar.setTitle("互动记录")
        }
        initFragment()
    }

    private fun initFragment() {
        fragmentDes = arrayListOf("最新互动", "互动排行")
        fragments =
            arrayListOf(RecentInteractionFragment(), InteractionRankFragment())
        fragments.indices.forEach { index->
            val tab = mDataBinding?.tabLayout?.newTab()
            tab?.customView = getTabView(index)
            mDataBinding?.tabLayout?.addTab(tab!!)
        }
        // Keeping as many offscreen pages as there are fragments keeps both lists alive, so
        // switching tabs does not recreate them.
        mDataBinding?.vpFragments?.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(this, fragments)
        mDataBinding?.vpFragments?.adapter = pagerAdapter
        // With swiping off, the pager follows only the setCurrentItem call in onTabSelected.
        mDataBinding?.vpFragments?.isUserInputEnabled = false
    }

    override fun initListener() {
        super.initListener()
        mDataBinding?.let{
            it.titleBar.setLeftClick {
                finish()
            }
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView = tab!!.customView
                    customView?.findViewById<TextView>(R.id.tv_des)?.setTextColor(Color.parseColor("#000000"))
                    // Passing false jumps straight to the page with no scroll animation.
                    mDataBinding?.vpFragments?.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val customView = tab!!.customView
                    // The unselected label turns grey and the selected one turns black, so the
                    // current tab stands out.
                    customView?.findViewById<TextView>(R.id.tv_des)?.setTextColor(Color.parseColor("#666666"))
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    private fun getTabView(index: Int): View {
        val layoutInflater = layoutInflater
        // Inflated with no parent, so the view gets no layout params from one; wrap_content params
        // are set below before it is returned.
        val view = layoutInflater.inflate(R.layout.view_tablayout, null)
        val badgeView =
            view.findViewById<View>(R.id.view_badge) as BadgeView
        val textView = view.findViewById<View>(R.id.tv_des) as TextView
        textView.text = fragmentDes[index]
        textView.textSize = 13f
        val param = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = param
        return view
    }
}
