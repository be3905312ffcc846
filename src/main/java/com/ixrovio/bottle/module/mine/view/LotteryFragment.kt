/*
 * Lists lottery prize records page by page. Page 1 is requested when data initialises, each page
 * the view model publishes is appended to the adapter, and the adapter's load-more callback
 * requests the next page. The observer decides from the page number and total whether more pages
 * remain. currentPage is only ever incremented.
 */
package com.ixrovio.bottle.module.mine.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentLotteryPrizeBinding
import com.ixrovio.bottle.module.mine.adapter.LotteryPrizeRecordAdapter
import com.ixrovio.bottle.module.mine.viewmodel.LotteryViewModel

class LotteryFragment : BaseLifeCycleFragment<LotteryViewModel, FragmentLotteryPrizeBinding>() {

    private lateinit var mLotteryPrizeRecordAdapter: LotteryPrizeRecordAdapter
    /**
     * The next page to request; it starts at 1 and is raised by one before each load-more request.
     */
    private var currentPage = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_lottery_prize
    }

    override fun initData() {
        super.initData()
        mViewModel.getLotteryRecordList(currentPage)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mLotteryPrizeRecordList.observe(this) {
            // An empty page shows the empty layout and calls neither loadMoreComplete nor
            // loadMoreEnd.
            if (it.list.isEmpty()) {
                mLotteryPrizeRecordAdapter.setEmptyView(R.layout.layout_empty)
            } else {
                mLotteryPrizeRecordAdapter.addData(it.list)

                // Assumes 20 records per page. With a total of 45, page 2 gives 40 < 45, so
                // loading more stays on; page 3 gives 60, so loading ends.
                if (it.currentPage * 20 < it.total) {
                    mLotteryPrizeRecordAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mLotteryPrizeRecordAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mLotteryPrizeRecordAdapter = LotteryPrizeRecordAdapter(R.layout.item_my_prize, null)
        mDataBinding.rvLotteryPrizeRecord.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvLotteryPrizeRecord.adapter = mLotteryPrizeRecordAdapter

        mLotteryPrizeRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            // The prefix increment raises the page before the call, so the first load-more asks
            // for page 2.
            mViewModel.getLotteryRecordList(++currentPage)
        }
    }
}
