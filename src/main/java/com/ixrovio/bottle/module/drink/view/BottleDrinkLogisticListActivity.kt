/*
 * Shows the parcels sent for one order. It reads the order id and goods image from the intent,
 * asks the view model for the order's express records, and lists them under a parcel-count header.
 * Tapping a row's detail link opens BottleDrinkLogisticsActivity for that parcel. The order id and
 * image are kept in the view model fields mOrderId and mGoodsImg, which are set before the request
 * and read again when a row is clicked.
 */
package com.ixrovio.bottle.module.drink.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityBottleDrinkLogidticListBinding
import com.ixrovio.bottle.module.drink.adapter.BottleDrinkLogisticListAdapter
import com.ixrovio.bottle.module.drink.viewmodel.BottleDrinkLogisticListViewModel
import com.ixrovio.bottle.network.bean.LogisticsItemBean

class BottleDrinkLogisticListActivity :
    BaseLifeCycleActivity<BottleDrinkLogisticListViewModel, ActivityBottleDrinkLogidticListBinding>() {

    /**
     * Created in initAdapter. The list observer writes into it, so it must exist before the first
     * list value is delivered.
     */
    private lateinit var mAdapter: BottleDrinkLogisticListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_bottle_drink_logidtic_list
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("物流信息")
    }

    override fun initData() {
        super.initData()
        // Both extras use !!, so opening this screen without "orderId" or "goodsImg" throws a
        // NullPointerException here.
        mViewModel.mOrderId = intent.getStringExtra("orderId")!!
        mViewModel.mGoodsImg = intent.getStringExtra("goodsImg")!!
        mViewModel.getOrderExpressByOrderId(mViewModel.mOrderId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mLogisticList.observe(this){
            // The header counts list entries. For example, three records show "3个包裹发出".
            mDataBinding.tvLogisticNumber.text = "${it.size}个包裹发出"
            mAdapter.setList(it)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Starts with no data; rows arrive only through setList in the observer.
        mAdapter = BottleDrinkLogisticListAdapter(R.layout.item_bottle_drink_logistics, null)
        mDataBinding.rvBottleDrinkLogistic.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvBottleDrinkLogistic.adapter = mAdapter
        // Only taps on tv_detail reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_detail)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LogisticsItemBean
            when(view.id){
                R.id.tv_detail->{
                    Intent(this, BottleDrinkLogisticsActivity::class.java).apply {
                        putExtra("orderId", mViewModel.mOrderId)
                        // The key is spelled "tickedId", matching what
                        // BottleDrinkLogisticsActivity reads. The parcel's nu tells that screen
                        // which shipment to load.
                        putExtra("tickedId", item.nu)
                        putExtra("goodsImg", mViewModel.mGoodsImg)
                        startActivity(this)
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }
    }
}
