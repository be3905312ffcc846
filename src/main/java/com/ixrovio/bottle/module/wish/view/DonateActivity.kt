/*
 * Shows a donation record screen with two pages, received and given, switched by a hand-built tab
 * strip instead of swiping. initView fills the fragment and label lists first. It then inflates
 * one tab view per fragment into llTabHost, marks tab 0 as selected, and wires up the ViewPager2
 * adapter. Tab clicks move the pager, and the pager's page callback calls updateCurrentTab, so
 * currentTabIndex and the tabs' selected state follow the pager.
 */
package com.ixrovio.bottle.module.wish.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityDonateBinding
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter

class DonateActivity : BaseLifeCycleActivity<BaseViewModel,ActivityDonateBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_donate

    private var fragments: ArrayList<Fragment> = arrayListOf()

    private var fragmentDes: ArrayList<String> = arrayListOf()

    private var currentTabIndex:Int = 0

    private lateinit var pagerAdapter: FragmentPagerAdapter

    override fun initView() {
        super.initView()
        mDataBinding.titlebarDonate.setTitle("捐赠记录")
        mDataBinding.titlebarDonate.setLeftClick {
            finish()
        }

        // This must run before the tab loop and the adapter, because both read fragments and
        // fragmentDes.
        initFragment()

        if (fragments.size > 0) {
            for (i in 0..fragments.size - 1) {
                mDataBinding.llTabHost.addView(getTabView(i))
            }
        }
        // This is called only after the tab views are added, because updateCurrentTab reaches them
        // through getChildAt.
        updateCurrentTab(0)

        // A limit equal to the page count (2) keeps the other page alive while one is shown.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter = FragmentPagerAdapter(this, fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        // With swiping disabled, pages change only through tab clicks.
        mDataBinding.vpFragments.isUserInputEnabled = false
        mDataBinding.vpFragments.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position != currentTabIndex) {
                    updateCurrentTab(position)
                }
            }
        })
    }

    private fun initFragment() {
        fragmentDes = arrayListOf("受赠","赠送")
        fragments  = arrayListOf(DonatedFragment(),DonateFragment())
    }


    /**
     * index is the position of the fragment in fragments and of its label in fragmentDes. The icon
     * is hidden, and zero width with weight 1 gives every tab an equal share of the strip.
     */
    private fun getTabView(index: Int): View {

        val view = layoutInflater.inflate(R.layout.view_tabhost, null)
        val ivTab = view.findViewById<ImageView>(R.id.iv_tab)
        ivTab.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_des).text = fragmentDes[index]

        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        view.layoutParams = params

        // Clicking the current tab does nothing. Otherwise the pager jumps without animation, and
        // onPageSelected updates the tab state.
        view.setOnClickListener{
            if (index != currentTabIndex) {
                mDataBinding.vpFragments.setCurrentItem(index, false)
            }
        }

        return view
    }


    /**
     * Sets isSelected on both the icon and the label of every tab child: true for index, false for
     * the rest, so exactly one tab shows as selected.
     */
    private fun updateCurrentTab(index: Int) {
        currentTabIndex = index

        for (i in 0..fragments.size - 1) {
            if (i == index) {
                mDataBinding.llTabHost.getChildAt(i).findViewById<ImageView>(R.id.iv_tab).isSelected =
                    true
                mDataBinding.llTabHost.getChildAt(i).findViewById<TextView>(R.id.tv_des).isSelected =
                    true
            } else {
                mDataBinding.llTabHost.getChildAt(i).findViewById<ImageView>(R.id.iv_tab).isSelected =
                    false
                mDataBinding.llTabHost.getChildAt(i).findViewById<TextView>(R.id.tv_des).isSelected =
                    false
            }
        }
    }
}
