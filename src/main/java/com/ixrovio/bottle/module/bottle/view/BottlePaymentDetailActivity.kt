/*
 * Shows bottle payment detail on two pages, acquired and consumed. Each page is a
 * BottlePaymentDetailFragment given type 0 or 1. initView builds the fragments and their tab
 * titles, adds one tab per fragment and attaches the fragments to the pager. Selecting a tab moves
 * the pager. Swiping is turned off, so pages change through the tabs.
 */
package com.ixrovio.bottle.module.bottle.view

import androidx.fragment.app.Fragment
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityBottlePaymentDetailBinding
import com.ixrovio.bottle.module.main.adapter.FragmentPagerAdapter

/**
 * @description:瓶瓶明细Activity
 */
class BottlePaymentDetailActivity : BaseLifeCycleActivity<BaseViewModel,ActivityBottlePaymentDetailBinding>() {

    private var fragments = ArrayList<Fragment>()
    private var fragmentDes = ArrayList<String>()
    private lateinit var pagerAdapter : FragmentPagerAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_bottle_payment_detail
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("瓶瓶明细")
        fragments = arrayListOf(
            BottlePaymentDetailFragment(0),
            BottlePaymentDetailFragment(1)
        )
        // Titles pair with fragments by position, so both lists must keep the same length and
        // order.
        fragmentDes = arrayListOf("已获取","消耗")

        for (index in 0 until fragments.size){
            val tab  =  mDataBinding.tabLayout.newTab()
            tab.text = fragmentDes[index]
            mDataBinding.tabLayout.addTab(tab)
        }
        // Tabs are added before initListener attaches the selection listener, so the first tab's
        // automatic selection does not reach it. This causes no mismatch because the pager also
        // starts on page 0.
        initFragment()
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // The false skips the scroll animation, so the page switches at once.
                mDataBinding.vpFragments.setCurrentItem(tab!!.position,false)
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

            }
        })

    }

    private fun initFragment() {
        // A limit equal to the page count keeps both fragments alive at once, so neither is
        // destroyed when off screen.
        mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        pagerAdapter =
            FragmentPagerAdapter(this, fragments)
        mDataBinding.vpFragments.adapter = pagerAdapter
        mDataBinding.vpFragments.isUserInputEnabled = false
    }
}
