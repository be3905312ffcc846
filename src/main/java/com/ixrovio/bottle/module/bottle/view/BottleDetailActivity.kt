/*
 * Shows one bottle's picture, name, story and way of obtaining it. The bottle is fetched by the id
 * passed in the "bottleId" extra. initData starts the view-model request, and each value posted to
 * mBottleDetail is drawn by init. The bottom button returns to MainActivity with an "index" extra
 * of 1.
 */
package com.ixrovio.bottle.module.bottle.view

import android.content.Intent
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityBottleDetailsBinding
import com.ixrovio.bottle.module.bottle.viewmodel.BottleDetailViewModel
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.network.bean.BottleDetailBean

class BottleDetailActivity : BaseLifeCycleActivity<BottleDetailViewModel,ActivityBottleDetailsBinding>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_bottle_details
    }
    override fun initView() {
        super.initView()
        mDataBinding.titlebarBottleDetails.setTitle("图鉴详情")
        mDataBinding.titlebarBottleDetails.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra yields -1, which is passed to the request unchanged.
        val bottleId = intent.getIntExtra("bottleId",-1)
        mViewModel.getBottleDetail(bottleId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mBottleDetail.observe(this){
            init(it)
        }
    }

    /**
     * Runs for each new value and overwrites every shown field.
     */
    fun init(data : BottleDetailBean){

        Glide.with(this).load(data.bottleImage).into(mDataBinding.ivBottlePic)
        mDataBinding.tvBottomName.text = data.name
        mDataBinding.tvBottleStory.text = data.story
        mDataBinding.tvMethodOfObtaining.text = data.getmethod
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvGetMoreBottles.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes every
            // activity above it, including this one. The index extra then arrives through
            // onNewIntent rather than a fresh launch.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("index",1)
            startActivity(intent)
        }
    }
}
