/*
 * Shows the user's bottles as a three-column grid with a total count, loading them through
 * UserBottleViewModel. initData asks the view model for the list, and the observer on
 * mUserBottleList pushes each non-empty result into the adapter and sums its item numbers into the
 * header. Tapping a cell opens BottleDetailActivity with that item's bottleId, while two other
 * controls open WishActivity and BottlePaymentDetailActivity.
 */
package com.ixrovio.bottle.module.bottle.view

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityMyBottleBinding
import com.ixrovio.bottle.module.bottle.adapter.UserBottleListAdapter
import com.ixrovio.bottle.module.bottle.viewmodel.UserBottleViewModel
import com.ixrovio.bottle.module.wish.view.WishActivity
import com.ixrovio.bottle.network.bean.UserBottleItemBean

class UserBottleActivity : BaseLifeCycleActivity<UserBottleViewModel, ActivityMyBottleBinding>() {

    /**
     * Created in initAdapter. It must exist before mUserBottleList delivers a list, since the
     * observer writes to it and reading a lateinit before assignment throws.
     */
    private lateinit var mUserBottleListAdapter: UserBottleListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_my_bottle
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarMyBottle.setTitle("我的瓶瓶")
        mDataBinding.titlebarMyBottle.setLeftClick {
            finish()
        }
        mDataBinding.ivArrow.setColorFilter(Color.parseColor("#000000"))
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserBottle()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mUserBottleList.observe(this) {
            // An empty list is skipped entirely, so the grid and the count keep whatever they last
            // showed instead of clearing.
            if (it.isNotEmpty()) {
                mUserBottleListAdapter.setList(it)
                // Sums each item's number rather than counting the items: entries with numbers 2,
                // 3 and 1 give 6.
                var totalBottleNumber = 0
                it.forEach { itItem ->
                    totalBottleNumber += itItem.number
                }
                mDataBinding.tvBottleNumber.text = totalBottleNumber.toString()
            }
        }
    }

    override fun initAdapter() {
        mUserBottleListAdapter = UserBottleListAdapter(R.layout.item_user_bottle, null)
        mDataBinding.rvBottles.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.rvBottles.adapter = mUserBottleListAdapter
        mUserBottleListAdapter.setOnItemClickListener { adapter, _, position ->
            val userBottleItemBean = adapter.data[position] as UserBottleItemBean
            val bottleId = userBottleItemBean.bottleId
            openActivity(
                BottleDetailActivity::class.java, "bottleId", bottleId
            )

        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvGetMoreBottles.setOnClickListener {
            openActivity(WishActivity::class.java)
        }
        mDataBinding.llBottlePaymentDetail.setOnClickListener {
            openActivity(BottlePaymentDetailActivity::class.java)
        }

    }
}
