/*
 * Lists the user's exchange records page by page and shows the available bottle count. initData
 * requests page 1 with the filter "ALL", and each loaded page is appended to the adapter. The
 * adapter's load-more listener bumps currentPage and requests the next page, so currentPage must
 * stay in step with what has been fetched. Tapping a row's details view opens one of two order
 * detail screens and passes "ExchangeRecordActivity", so that screen's back button just finishes.
 */
package com.ixrovio.bottle.module.store.view

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityExchangeRecordBinding
import com.ixrovio.bottle.module.store.adapter.ExchangeRecordListAdapter
import com.ixrovio.bottle.module.store.viewmodel.ExchangeRecordViewModel
import com.ixrovio.bottle.module.task.view.TaskActivity
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.StoreOrderItemBean

class ExchangeRecordActivity :
    BaseLifeCycleActivity<ExchangeRecordViewModel, ActivityExchangeRecordBinding>() {
    /**
     * Number of the last requested page, starting at 1 and only ever increased.
     */
    private  var currentPage = 1
    /**
     * Set in initAdapter, so onStoreOrderLoaded throws if a result arrives before that has run.
     */
    private lateinit var mExchangeRecordListAdapter: ExchangeRecordListAdapter
    override fun initView() {
        super.initView()
        mDataBinding.titlebatExchangeRecord.setTitle("收支兑换记录")
        mDataBinding.titlebatExchangeRecord.setLeftClick{
            finish()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserBottleNumber()
        mViewModel.getStoreOrder(currentPage,"ALL")
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mBottleNumber.observe(this,{
            mDataBinding.tvBottleNumber.text = "可用瓶瓶：${ it}"
        })
        mViewModel.mStoreOrderList.observe(this,{
            onStoreOrderLoaded(it)
        })
    }


    private fun onStoreOrderLoaded(bean: CommonListBean<StoreOrderItemBean>?) {
        // bean must not be null. An empty list hides the recycler and shows the empty image
        // instead.
        if(bean!!.list.size == 0){
            mDataBinding.rvExchangeRecord.visibility = View.GONE
            mDataBinding.ivEmpty.visibility = View.VISIBLE
        }else{
            val list = bean.list as MutableList<StoreOrderItemBean>
            mExchangeRecordListAdapter.addData(list)
            // 每页 20 条，判断是否还有下一页
            val total: Int = bean.currentPage * 20
            if (total < bean.total) {
                mExchangeRecordListAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mExchangeRecordListAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mExchangeRecordListAdapter = ExchangeRecordListAdapter(R.layout.item_exchange_record,null)
        mDataBinding.rvExchangeRecord.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvExchangeRecord.adapter = mExchangeRecordListAdapter
        mExchangeRecordListAdapter.addChildClickViewIds(R.id.tv_details)
        mExchangeRecordListAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mExchangeRecordListAdapter.getItem(position)
            // ENTITY and RECHARGE orders open StoreOrderDetailActivity, and every other type opens
            // the web-based CouponOrderDetailActivity.
            if (item.orderGoodsType != "ENTITY" && item.orderGoodsType != "RECHARGE") {
                val intent = Intent(this, CouponOrderDetailActivity::class.java)
                intent.putExtra("orderId", item.orderId)
                intent.putExtra("activityName", "ExchangeRecordActivity")
                startActivity(intent)
            } else {
                val intent = Intent(this, StoreOrderDetailActivity::class.java)
                intent.putExtra("orderId", item.orderId)
                intent.putExtra("activityName", "ExchangeRecordActivity")
                startActivity(intent)
            }
        }
        mExchangeRecordListAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is incremented before the request, so each load asks for the page
            // after the last one fetched.
            currentPage ++
            mViewModel.getStoreOrder(currentPage,"ALL")
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvGetBottle.setOnClickListener{
            openActivity(TaskActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange_record
    }
}
