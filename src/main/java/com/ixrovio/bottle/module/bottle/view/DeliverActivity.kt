/*
 * Waits for a scanned order to complete by asking the view model for the order state on a timer
 * started in initData. The first value posted to mDeliverResultInfo stops polling and opens
 * DeliverPrizeActivity with that result as JSON in the "data" extra. The timer is also cancelled
 * when the activity is destroyed.
 */
package com.ixrovio.bottle.module.bottle.view

import android.content.Intent
import android.os.CountDownTimer
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityDeliverBinding
import com.ixrovio.bottle.module.bottle.viewmodel.DeliverViewModel

class DeliverActivity : BaseLifeCycleActivity<DeliverViewModel, ActivityDeliverBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_deliver
    }
    // Polls the order state every 2 seconds for up to one hour
    private val pullTimer = object : CountDownTimer(1000L*60*60,2000L){
        override fun onTick(millisUntilFinished: Long) {
            mViewModel.pullOrder()
        }

        // When the hour runs out, polling simply stops.
        override fun onFinish() {
        }
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarDeliver.setTitle("扫码成功")
        mDataBinding.titlebarDeliver.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        pullTimer.start()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mDeliverResultInfo.observe(this){
            // Cancelling first stops further requests once a result exists. This activity is not
            // finished and stays beneath the prize screen.
            pullTimer.cancel()
            val intent = Intent(this,DeliverPrizeActivity::class.java)
            // The receiver gets a JSON string and must parse it back into matching fields.
            intent.putExtra("data",JSONObject.toJSONString(it))
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pullTimer?.cancel()
    }
}
