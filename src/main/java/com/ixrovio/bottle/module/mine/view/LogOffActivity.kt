/*
 * Shows a static account-cancellation screen with the base view model, setting its title and
 * closing when the title bar's back button is clicked.
 */
package com.ixrovio.bottle.module.mine.view

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityLogOffBinding

class LogOffActivity : BaseLifeCycleActivity<BaseViewModel, ActivityLogOffBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_log_off
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarLogOff.setTitle("注销账户")
        mDataBinding.titlebarLogOff.setLeftClick {
            finish()
        }
    }
}
