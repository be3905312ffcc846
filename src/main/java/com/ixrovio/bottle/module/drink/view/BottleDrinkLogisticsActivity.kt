/*
 * Shows the tracking detail for one parcel. It loads the goods picture from the "goodsImg" extra,
 * then asks the view model for the courier record using the order id and ticket id extras. When
 * the record arrives, it shows the courier name and number, turns the state code into a status
 * label and fills the trace list. The copy button reads the same record back from the LiveData and
 * puts its number on the clipboard.
 */
package com.ixrovio.bottle.module.drink.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityStoreLogisticsBinding
import com.ixrovio.bottle.module.drink.viewmodel.BottleDrinkLogisticsViewModel
import com.ixrovio.bottle.module.store.adapter.LogisticsAdapter
import com.ixrovio.bottle.module.widget.GlideRoundTransform

/**
 * Describe: 物流信息
 */
class BottleDrinkLogisticsActivity :
    BaseLifeCycleActivity<BottleDrinkLogisticsViewModel, ActivityStoreLogisticsBinding>() {

    /**
     * Created in initAdapter. It is filled only from the observer when the record has trace
     * entries.
     */
    private lateinit var mLogisticsAdapter: LogisticsAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_store_logistics
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarLogistics.setTitle("物流信息")
        mDataBinding.titlebarLogistics.setLeftClick {
            finish()
        }
        // Unlike the other two extras, this one is not forced non-null. Whatever it holds goes
        // straight to Glide.
        val goodsImgStr = intent.getStringExtra("goodsImg")
        // The picture's corners are rounded by GlideRoundTransform before it is shown.
        Glide.with(this).load(goodsImgStr).transform(GlideRoundTransform(this, 8)).into(mDataBinding.ivStoreGoodsPic)
    }

    override fun initData() {
        super.initData()
        mViewModel.mOrderId = intent.getStringExtra("orderId")!!
        // Both values use !!, so a missing "orderId" or "tickedId" throws here. "tickedId" is the
        // key the parcel list screen writes.
        mViewModel.mTickedId = intent.getStringExtra("tickedId")!!
        mViewModel.getFastMailInfoByTicketId(mViewModel.mOrderId, mViewModel.mTickedId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mLogisticsInfo.observe(this) {
            // Courier name and parcel number are joined by a full-width colon. For example, name
            // "X" and nu "123" give "X：123".
            mDataBinding.tvLogisticsNumber.text = "${it.name}：${it.nu}"
            // Known state codes map to fixed Chinese labels. Any other code sets the status text
            // to an empty string.
            val status = when (it.state) {
                "SIGNED_BACK" -> "快件派件中"
                "COLLECTING" -> "快件揽收中"
                "ON_PASSAGE" -> "快件在途中"
                "RETURNED" -> "快件已退回"
                "CLEANING" -> "快件清关中"
                "CLEANED" -> "快件已清关"
                "SIGNED" -> "快件已签收"
                "WAIT_CLEAN" -> "快件待清关"
                "CLEAN_EXCEPTION" -> "快件清关异常"
                "REFUSE" -> "快件已拒签"
                "EXCEPTION" -> "快件派件时遇到异常情况"
                "TRANSFER" -> "快件转给其他快递公司邮寄"
                else -> ""
            }
            mDataBinding.tvLogisticsStatus.text = status
            // Only a non-empty trace shows the list and hides the no-data view. An empty trace
            // leaves both views' visibility unchanged.
            if (it.fastMailDataList.size > 0) {
                mLogisticsAdapter.setList(it.fastMailDataList)
                mDataBinding.rvLogistics.visibility = View.VISIBLE
                mDataBinding.llNoData.visibility = View.GONE
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Starts with no data; trace rows arrive only through setList.
        mLogisticsAdapter = LogisticsAdapter(R.layout.item_logistics, null)
        mDataBinding.rvLogistics.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvLogistics.adapter = mLogisticsAdapter
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvCopy.setOnClickListener {
            // Before the logistics info has arrived, the tap is ignored.
            val info = mViewModel.mLogisticsInfo.value ?: return@setOnClickListener
            // Copies nu, the same number shown after the colon in tvLogisticsNumber.
            CommonUtil.copyContentToClipboard(info.nu, this)
            ToastUtil.showToast("复制成功")
        }
    }
}
