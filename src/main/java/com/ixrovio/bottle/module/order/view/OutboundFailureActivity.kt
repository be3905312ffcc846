/*
 * Shows a fixed screen titled "商品出库失败" (goods outbound failed), and its title-bar back button only
 * closes the activity.
 */
package com.ixrovio.bottle.module.order.view

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityOutboundFailureBinding

class OutboundFailureActivity : BaseLifeCycleActivity<BaseViewModel, ActivityOutboundFailureBinding>() {
    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("商品出库失败")
    }

    override fun initListener() {
        super.initListener()
        // Back does no extra work, because this screen holds no data.
        mDataBinding.titleBar.setLeftClick { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_outbound_failure
    }
}
