/*
 * Lists the user's donations page by page. initData loads page 1, and each load-more callback from
 * the adapter asks the view model for the next page. Results come back through mDonateList, where
 * they are appended and the load-more state is updated.
 */
package com.ixrovio.bottle.module.wish.view

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentDonateBinding
import com.ixrovio.bottle.module.wish.adapter.DonateListAdapter
import com.ixrovio.bottle.module.wish.viewmodel.DonateViewModel

class DonateFragment : BaseLifeCycleFragment<DonateViewModel,FragmentDonateBinding>(){
    override fun getLayoutId(): Int = R.layout.fragment_donate

    private lateinit var mDonateListAdapter: DonateListAdapter

    private var pageNo = 1

    override fun initData() {
        super.initData()
        mViewModel.getDonateList(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mDonateList.observe(this){
            // A page with no entries shows the layout_empty view instead of appending anything.
            if(it.list.size == 0){
                mDonateListAdapter.setEmptyView(R.layout.layout_empty)
            }else{
                mDonateListAdapter.addData(it.list)
                // Pages are taken to hold 20 entries. With total 45, page 2 gives 40 < 45, so more
                // loads are allowed; page 3 gives 60 ≥ 45, so loading ends.
                if(it.currentPage * 20 < it.total){
                    mDonateListAdapter.loadMoreModule.loadMoreComplete()
                }else{
                    mDonateListAdapter.loadMoreModule.loadMoreEnd(true)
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

        mDonateListAdapter.loadMoreModule.setOnLoadMoreListener {
            // pageNo is advanced before the request, so it always holds the latest page asked for.
            mViewModel.getDonateList(++pageNo)
        }
    }
}
