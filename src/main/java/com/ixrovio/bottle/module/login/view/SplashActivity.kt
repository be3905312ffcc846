/*
 * initData picks between fetching config and showing the policy dialog, based on the stored
 * agreement flag. Both paths meet in the mConfigInfo observer. It stores the config as JSON
 * through LoginManager, opens MainActivity and finishes, so the splash leaves the back stack.
 * Declining finishes the activity without storing the flag.
 */
package com.ixrovio.bottle.module.login.view

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.fastjson.JSON
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivitySplashBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.drink.view.WebviewActivity
import com.ixrovio.bottle.module.login.viewmodel.SplashViewModel
import com.ixrovio.bottle.module.main.view.MainActivity

/**
 * 启动页：首次启动先同意用户协议和隐私政策，然后获取APP配置并保存，再进入首页
 */
class SplashActivity : BaseLifeCycleActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initDataObserver() {
        super.initDataObserver()
        // Navigation happens only when config arrives; until then the splash stays on screen.
        mViewModel.mConfigInfo.observe(this) {
            LoginManager.setConfig(JSON.toJSONString(it))
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // The flag is set only by the dialog's agree button, so a first launch or one after
        // declining shows the dialog.
        if (LoginManager.getAgreePolicy()) {
            mViewModel.geiConfig()
        } else {
            showPolicyDialog()
        }
    }

    /**
     * 用户协议和隐私政策，与关于页打开的是同样的页面
     */
    private fun showPolicyDialog() {
        val des = SpannableStringBuilder("欢迎使用瓶瓶！请阅读")
        appendLink(des, "《用户协议》", "用户协议", "https://h5.sample.example/#/userProtocol")
        des.append("和")
        appendLink(des, "《隐私政策》", "隐私政策", "https://h5.sample.example/#/privacyAgreement")
        des.append("，同意后开始使用。")
        // Cancel closes the activity without saving anything. OK saves agreement before fetching
        // config, taking the same path as an already-agreed launch.
        DialogHelper.showCommonDialog(this, "用户协议和隐私政策", des, "不同意", "同意",
            onCancel = {
                it.dismiss()
                finish()
            },
            onOK = {
                it.dismiss()
                LoginManager.setAgreePolicy(true)
                mViewModel.geiConfig()
            })
    }

    private fun appendLink(des: SpannableStringBuilder, text: String, title: String, url: String) {
        // start is taken before appending, so the span covers exactly the new text. With the
        // 10-character intro, "《用户协议》" spans 10 to 16.
        val start = des.length
        des.append(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended later, such as "和", from joining the
        // clickable range.
        des.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Passes the bracket-free title, so the web page heading reads without the 《》
                // marks.
                startActivity(Intent(this@SplashActivity, WebviewActivity::class.java).apply {
                    putExtra("title", title)
                    putExtra("url", url)
                })
            }
        }, start, des.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
