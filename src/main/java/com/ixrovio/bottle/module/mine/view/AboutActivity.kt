/*
 * Shows an about screen. The title bar gets a title and a back action that finishes the activity,
 * and the version line is built from AppInfo.version. Two rows each open WebviewActivity with a
 * "title" and a "url" extra: one row for the user agreement and one for the privacy policy.
 */
package com.ixrovio.bottle.module.mine.view

import android.content.Intent
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.databinding.ActivityAboutBinding
import com.ixrovio.bottle.module.drink.view.WebviewActivity

class AboutActivity : BaseLifeCycleActivity<BaseViewModel, ActivityAboutBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        super.initView()
        mDataBinding.titlebarAbout.setTitle("关于")
        mDataBinding.titlebarAbout.setLeftClick { finish() }
        mDataBinding.tvAppVersion.text = "版本号：${AppInfo.version}"
    }

    override fun initListener() {
        super.initListener()
        // Each tap starts a new WebviewActivity on top of this screen. The two rows differ only in
        // the values of the extras they send.
        mDataBinding.clUserAgreement.setOnClickListener {
            startActivity(Intent(this, WebviewActivity::class.java).apply {
                putExtra("title", "用户协议")
                putExtra("url", "https://h5.sample.example/#/userProtocol")
            })
        }

        mDataBinding.clPrivacy.setOnClickListener {
            startActivity(Intent(this, WebviewActivity::class.java).apply {
                putExtra("title", "隐私政策")
                putExtra("url", "https://h5.sample.example/#/privacyAgreement")
            })
        }
    }
}
