/*
 * One page of the bottle payment detail, holding a type number and a vertical list backed by
 * BottlePaymentDetailListAdapter. The secondary constructor stores the type in the arguments
 * bundle. The empty primary constructor lets the system recreate the fragment, after which the
 * getter reads the type back from the same bundle.
 */
package com.ixrovio.bottle.module.bottle.view

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentBottlePaymentDetailBinding
import com.ixrovio.bottle.module.bottle.adapter.BottlePaymentDetailListAdapter
import com.ixrovio.bottle.module.bottle.viewmodel.BottlePaymentDetailViewModel

class BottlePaymentDetailFragment() :
    BaseLifeCycleFragment<BottlePaymentDetailViewModel, FragmentBottlePaymentDetailBinding>() {

    constructor(mType: Int) : this() {
        // The key "mType" must match the getter's. A fragment built with the empty constructor has
        // no bundle, so requireArguments in the getter would throw.
        arguments = bundleOf("mType" to mType)
    }

    // Held in the arguments, which the system keeps when it makes the page again.
    private val mType get() = requireArguments().getInt("mType")

    private lateinit var mAdapter : BottlePaymentDetailListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottle_payment_detail
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
    }

    override fun initDataObserver() {
        super.initDataObserver()
    }

    override fun initAdapter() {
        super.initAdapter()
        // The list starts with no items.
        mAdapter = BottlePaymentDetailListAdapter(R.layout.item_bottle_detail,null)
        mDataBinding.rvBottleDetail.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvBottleDetail.adapter = mAdapter

    }

}
