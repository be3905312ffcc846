/*
 * Lets the user log in with an SMS code sent to the phone number passed in the launching intent.
 * Starting the screen requests a code and starts a 60-second countdown, and a new code can be
 * requested only after the countdown ends. Entering four digits enables the next button, which
 * submits the phone and code through the view model. A successful login result is stored in
 * LoginManager and opens either the main screen or the user info screen. It then calls
 * AppManager's finishAllActivity.
 */
package com.ixrovio.bottle.module.login.view

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tuo.customview.VerificationCodeView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.AppManager
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityInputVerificationCodeBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.login.viewmodel.VerificationViewModel
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.network.bean.LoginResultBean

/**
 * 验证码登录
 */
class VerificationActivity : BaseLifeCycleActivity<VerificationViewModel, ActivityInputVerificationCodeBinding>() {

    private var enableNext = false
    private lateinit var mPhone: String
    /**
     * Starts false and is set true only by the timer's onFinish, so the resend tap is ignored
     * until the first countdown ends.
     */
    private var enableClick = false

    /**
     * Counts 60000 ms in 1000 ms ticks. onTick shows the remaining seconds as millisUntilFinished
     * / 1000, so 59400 ms shows 59.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onFinish() {
            enableClick = true
            mDataBinding.tvReacquire.text = "重新获取"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Set false on every tick, so restarting the timer after a resend locks the resend
            // label again.
            enableClick = false
            mDataBinding.tvReacquire.text =
                String.format(MyStringUtil.getString(R.string.reacquire), millisUntilFinished / 1000)
        }
    }

    override fun initView() {
        super.initView()
        // The "phone" extra is required, because the !! throws if the launching intent omits it.
        mPhone = intent.getStringExtra("phone")!!
        mDataBinding.tvPhone.text =
            String.format(MyStringUtil.getString(R.string.send_verification_code), mPhone)
        mDataBinding.titlebarVartification.setLeftClick { finish() }
        mDataBinding.tvNext.setEnabled(false)

        // After 500 ms, on the code field's message queue, this focuses the field and opens the
        // soft keyboard.
        mDataBinding.verificationCodeView.editText.postDelayed({
            mDataBinding.verificationCodeView.editText.requestFocus()
            val systemService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            systemService.showSoftInput(mDataBinding.verificationCodeView.editText, 0)
        }
            , 500)
    }

    override fun initData() {
        super.initData()
        // The first code is requested as soon as data loads, and the countdown starts at the same
        // moment.
        mViewModel.sendLoginValidCode(mPhone)
        countDownTimer.start()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mSendSuccess.observe(this) { success: Boolean ->
            if (success) {
                ToastUtil.showToast("验证码发送成功")
            }
        }
        mViewModel.mLoginResultInfo.observe(this) { loginResultBean: LoginResultBean ->
            if (loginResultBean.accessToken != null && loginResultBean.uid != null) {
                LoginManager.setToken(loginResultBean.accessToken)
                LoginManager.setUid(loginResultBean.uid)
                LoginManager.setIsVip(loginResultBean.isVip)
                LoginManager.setAvatar(loginResultBean.userAvatar)
                LoginManager.setNickname(loginResultBean.nickName)
                LoginManager.setUserPhone(loginResultBean.userPhone)
                // Expiry and saved money are written only when vipInfo exists. Otherwise any
                // values LoginManager already held are left as they were.
                if (loginResultBean.vipInfo != null) {
                    LoginManager.setExpiryDate(loginResultBean.vipInfo.expiredAt)
                    LoginManager.setSavedMoney(loginResultBean.vipInfo.savedMoney)
                }
                // Registered users go to MainActivity, and others go to UserInfoActivity. Either
                // screen is started before finishAllActivity is called.
                if (loginResultBean.isRegistered) {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                } else {
                    openActivity(UserInfoActivity::class.java)
                }
                AppManager.getInstance().finishAllActivity()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.verificationCodeView.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                // The callback can fire for other lengths, but the button is enabled only when
                // exactly four characters are entered.
                if (mDataBinding.verificationCodeView.inputContent.length == 4) {
                    mDataBinding.tvNext.setTextColor(MyColorUtil.getColor(R.color.black))
                    mDataBinding.tvNext.setBgColor(MyColorUtil.getColor(R.color.cF3C845))
                    enableNext = true
                    mDataBinding.tvNext.setEnabled(true)
                }
            }

            // Any deletion greys the next button out and disables it again until four characters
            // are entered.
            override fun deleteContent() {
                mDataBinding.tvNext.setTextColor(MyColorUtil.getColor(R.color.c999999))
                mDataBinding.tvNext.setBgColor(MyColorUtil.getColor(R.color.cE9E9E9))
                enableNext = false
                mDataBinding.tvNext.setEnabled(false)
            }
        })
        mDataBinding.tvReacquire.setOnClickListener(View.OnClickListener {
            // Taps during the countdown do nothing, so a code cannot be requested twice within 60
            // seconds.
            if (!enableClick) {
                return@OnClickListener
            }
            mViewModel.sendLoginValidCode(mPhone)
            countDownTimer.start()
        })
        mDataBinding.tvNext.setOnClickListener(View.OnClickListener {
            val content: String = mDataBinding.verificationCodeView.getInputContent()
            // The phone and the entered code are sent with two empty strings for the remaining
            // arguments.
            mViewModel.userLoginByValidCode(mPhone, content, "", "")
        })
        mDataBinding.titlebarVartification.setLeftClick { finish() }
    }

    override fun getLayoutId(): Int = R.layout.activity_input_verification_code

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the screen is
        // destroyed.
        countDownTimer.cancel()
    }
}
