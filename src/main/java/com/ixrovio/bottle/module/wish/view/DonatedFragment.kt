/*
 * Shows a paged vertical list of donation records. initData requests page 1, the observer appends
 * each returned page to the adapter, and the adapter's load-more callback requests the next page.
 * pageNo is shared by the first request and every load-more. The lateinit adapter must be built in
 * initAdapter before the observer receives data.
 */
package com.ixrovio.bottle.module.wish.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentDonateBinding
import com.ixrovio.bottle.module.wish.adapter.DonateListAdapter
import com.ixrovio.bottle.module.wish.viewmodel.DonatedViewModel

class DonatedFragment : BaseLifeCycleFragment<DonatedViewModel, FragmentDonateBinding>(
) {
    private lateinit var mDonateListAdapter: DonateListAdapter
    /**
     * Holds the page last requested. It starts at 1, and each load-more pre-increments it, so the
     * first load-more asks for page 2.
     */
    private var pageNo = 1

    override fun getLayoutId() = R.layout.fragment_donate

    override fun initData() {
        super.initData()
        mViewModel.getDonatedList(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mDonatedList.observe(this) {
            // An empty page shows the empty layout and leaves the load-more state as it was.
            if (it.list.size == 0) {
                mDonateListAdapter.setEmptyView(R.layout.layout_empty)
            } else {
                val list = it.list
                mDonateListAdapter.addData(list)
                // The page size is taken as 20. With currentPage 2 and total 45, 40 < 45, so
                // loading continues. With total 40, loading ends.
                if (it.currentPage * 20 < it.total) {
                    mDonateListAdapter.loadMoreModule!!.loadMoreComplete()
                } else {
                    mDonateListAdapter.loadMoreModule!!.loadMoreEnd(true)
                }
            }

        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mDonateListAdapter = DonateListAdapter(R.layout.item_donate, null)
        mDataBinding.rvDonate.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvDonate.adapter = mDonateListAdapter
        mDonateListAdapter.loadMoreModule!!.setOnLoadMoreListener {
            mViewModel.getDonatedList(++pageNo)
        }
    }

}
