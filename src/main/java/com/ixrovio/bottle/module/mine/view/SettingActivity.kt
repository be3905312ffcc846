/*
 * Settings screen that sets the title bar and, in initListener, wires each row: dialing customer
 * service, opening the about and account-deletion screens, creating the quit-login dialog, and
 * copying the shown WeChat text to the clipboard.
 */
package com.ixrovio.bottle.module.mine.view

import android.content.Intent
import android.net.Uri

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivitySettingBinding
import com.ixrovio.bottle.module.mine.dialog.QuitLoginDialog

/**
 * 设置
 */
class SettingActivity : BaseLifeCycleActivity<BaseViewModel, ActivitySettingBinding>() {
    override fun getLayoutId() = R.layout.activity_setting

    override fun initView() {
        super.initView()
        mDataBinding.titlebarSetting.setTitle("瓶瓶")
        mDataBinding.titlebarSetting.setLeftClick { finish() }

    }

    override fun initListener() {
        super.initListener()
        mDataBinding.clCustomerService.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
            startActivity(intent)
        }
        mDataBinding.clAbout.setOnClickListener { openActivity(AboutActivity::class.java) }
        mDataBinding.clQuitLogin.setOnClickListener { QuitLoginDialog(this)}
        mDataBinding.clLogOff.setOnClickListener { openActivity(LogOffActivity::class.java)}
        mDataBinding.tvCopy.setOnClickListener {
            // Copies whatever tvWechat currently shows, then confirms with a toast.
            CommonUtil.copyContentToClipboard(mDataBinding.tvWechat.text.toString(),this)
            ToastUtil.showToast("复制成功")
        }
    }



}
