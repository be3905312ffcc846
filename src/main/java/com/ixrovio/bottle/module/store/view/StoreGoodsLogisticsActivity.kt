/*
 * Shows the shipping progress of one order. The goods image comes straight from the intent, while
 * the order id goes to the view model, which loads the tracking info into mLogisticsInfo. The
 * observer fills in the carrier and number, a Chinese label for the state code and the list of
 * tracking steps. The copy button reads the same loaded value.
 */
package com.ixrovio.bottle.module.store.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityStoreLogisticsBinding
import com.ixrovio.bottle.module.store.adapter.LogisticsAdapter
import com.ixrovio.bottle.module.store.viewmodel.StoreGoodsLogisticsViewModel
import com.ixrovio.bottle.module.widget.GlideRoundTransform

class StoreGoodsLogisticsActivity :
    BaseLifeCycleActivity<StoreGoodsLogisticsViewModel, ActivityStoreLogisticsBinding>() {

    private lateinit var mLogisticsAdapter: LogisticsAdapter

    override fun initView() {
        super.initView()
        mDataBinding.titlebarLogistics.setTitle("物流信息")
        mDataBinding.titlebarLogistics.setLeftClick { finish() }
        val img = intent.getStringExtra("goodsImg")
        Glide.with(this).load(img)
            .transform(GlideRoundTransform(this, 8))
            .into(mDataBinding.ivStoreGoodsPic)
    }

    override fun initData() {
        super.initData()
        // The orderId extra is required; the non-null check throws if the caller left it out.
        mViewModel.mOrderId = intent.getStringExtra("orderId")!!
        mViewModel.getLogisticsInfo(mViewModel.mOrderId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mLogisticsInfo.observe(this, {
            // Carrier name and tracking number, joined by a full-width colon.
            mDataBinding.tvLogisticsNumber.text = "${it.name}：${it.nu}"
            var stateCN = ""
            // A state not in this list leaves the label empty.
            when (it.state) {
                "REFUSE" -> stateCN = "快件已拒签"
                "SIGNED" -> stateCN = "快件已签收"
                "COLLECTING" -> stateCN = "快件揽收中"
                "CLEAN_EXCEPTION" -> stateCN = "快件清关异常"
                "EXCEPTION" -> stateCN = "快件派件时遇到异常情况"
                "ON_PASSAGE" -> stateCN = "快件在途中"
                "RETURNED" -> stateCN = "快件已退回"
                "WAIT_CLEAN" -> stateCN = "快件待清关"
                "CLEANING" -> stateCN = "快件清关中"
                "CLEANED" -> stateCN = "快件已清关"
                "SIGNED_BACK" -> stateCN = "快件派件中"
                "TRANSFER" -> stateCN = "快件转给其他快递公司邮寄"
            }
            mDataBinding.tvLogisticsStatus.text = stateCN
            // With an empty step list nothing changes here, so the list and no-data views keep
            // whatever visibility they already had.
            if (it.fastMailDataList.size > 0) {
                // setList replaces the items, so a repeated result does not stack steps.
                mLogisticsAdapter.setList(it.fastMailDataList)
                mDataBinding.rvLogistics.visibility = View.VISIBLE
                mDataBinding.llNoData.visibility = View.GONE
            }
        })
    }

    override fun initAdapter() {
        super.initAdapter()
        mLogisticsAdapter = LogisticsAdapter(R.layout.item_logistics, null)
        mDataBinding.rvLogistics.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvLogistics.adapter = mLogisticsAdapter
    }

    override fun getLayoutId(): Int = R.layout.activity_store_logistics

    override fun initListener() {
        super.initListener()
        mDataBinding.tvCopy.setOnClickListener {
            // Copies the tracking number from the latest loaded info.
            CommonUtil.copyContentToClipboard(mViewModel.mLogisticsInfo.value!!.nu, this)
            ToastUtil.showToast("复制成功")
        }
    }
}
