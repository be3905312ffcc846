/*
 * Phone-number entry screen; the title-bar back arrow finishes it, and the get-code button passes
 * the number to VerificationActivity under the "phone" extra.
 */
package com.ixrovio.bottle.module.login.view

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityLoginBinding

/**
 * 手机号登录：输入手机号后进入验证码页
 */
class LoginActivity : BaseLifeCycleActivity<BaseViewModel, ActivityLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView() {
        super.initView()
        mDataBinding.titlebarLogin.setTitle("登录")
        mDataBinding.titlebarLogin.setLeftClick { finish() }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvGetCode.setOnClickListener {
            // Only emptiness is checked after trimming, so input of spaces alone is rejected.
            val phone = mDataBinding.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtil.showToast("请输入手机号")
                return@setOnClickListener
            }
            // 验证码页进入即发送验证码
            openActivity(VerificationActivity::class.java, "phone", phone)
        }
    }
}
