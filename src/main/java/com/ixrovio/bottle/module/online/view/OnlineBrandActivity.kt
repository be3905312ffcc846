/*
 * Screen that asks the view model for the online-ordering brand list and shows it in a vertical
 * list. initData starts the request, and the mBrandList observer puts each list it receives into
 * the adapter. The back icon finishes the activity.
 */
package com.ixrovio.bottle.module.online.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityOnlineBrandBinding
import com.ixrovio.bottle.module.online.adapter.OnlineBrandListAdapter
import com.ixrovio.bottle.module.online.viewmodel.OnlineBrandViewModel

class OnlineBrandActivity :
    BaseLifeCycleActivity<OnlineBrandViewModel, ActivityOnlineBrandBinding>() {

    /**
     * lateinit: initAdapter must assign it before the observer first delivers data, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBrandListAdapter: OnlineBrandListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_online_brand
    }

    override fun initView() {
        super.initView()
        mDataBinding.tvTitle.text = "在线点单"
    }

    override fun initData() {
        super.initData()
        mViewModel.getOnlineBrandList()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mBrandList.observe(this) {
            // Each new list replaces the adapter's whole content.
            mBrandListAdapter.setList(it)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mBrandListAdapter = OnlineBrandListAdapter(R.layout.item_online_brand, null)
        mDataBinding.rvOnlineBrand.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvOnlineBrand.adapter = mBrandListAdapter
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }
}
