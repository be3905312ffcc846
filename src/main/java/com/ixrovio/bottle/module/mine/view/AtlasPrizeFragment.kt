/*
 * Lists prize records in a vertical RecyclerView. initAdapter builds the adapter with no initial
 * data. initData asks the view model to load the records. initDataObserver then puts each emitted
 * list into the adapter, or shows the empty layout when the list is empty. The adapter field is
 * lateinit, so initAdapter must have run before the first emission reaches the observer.
 */
package com.ixrovio.bottle.module.mine.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentAtlasPrizeBinding
import com.ixrovio.bottle.module.mine.adapter.AtlasPrizeListAdapter
import com.ixrovio.bottle.module.mine.viewmodel.AtlasPrizeViewModel

class AtlasPrizeFragment : BaseLifeCycleFragment<AtlasPrizeViewModel, FragmentAtlasPrizeBinding>() {
    private lateinit var mAtlasPrizeListAdapter: AtlasPrizeListAdapter
    override fun getLayoutId(): Int = R.layout.fragment_atlas_prize

    override fun initData() {
        super.initData()
        mViewModel.getAtlasPrizeRecord()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mAtlasPrizeRecordList.observe(this) {
            if (it.list.isNotEmpty()) {
                mAtlasPrizeListAdapter.setList(it.list)
            } else {
                // This branch never calls setList, so rows from an earlier non-empty emission are
                // not removed here.
                mAtlasPrizeListAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAtlasPrizeListAdapter = AtlasPrizeListAdapter(R.layout.item_my_prize, null)
        mDataBinding.rvAtlasPrizeRecord.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mDataBinding.rvAtlasPrizeRecord.adapter = mAtlasPrizeListAdapter
    }
}
