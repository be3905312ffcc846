/*
 * Shows the most recent interactions as a two-column grid that loads one page per request.
 * initData asks for page 1, each load-more callback asks for the next page, and the observer of
 * mRecentInteractionList appends each page and then either re-enables loading or ends it. A card
 * tap opens InteractionActivity with the user's id and name, and an avatar tap opens
 * ProfileActivity.
 */
package com.ixrovio.bottle.module.wish.view

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentRecentInteractionBinding
import com.ixrovio.bottle.module.mine.view.ProfileActivity
import com.ixrovio.bottle.module.wish.adapter.InteractionRecordAdapter
import com.ixrovio.bottle.module.wish.viewmodel.RecentInteractionViewModel
import com.ixrovio.bottle.network.bean.InteractionRecordItemBean

class RecentInteractionFragment : BaseLifeCycleFragment<RecentInteractionViewModel, FragmentRecentInteractionBinding>() {

    /**
     * Set only in initAdapter; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: InteractionRecordAdapter

    private var pageNo: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_recent_interaction
    }

    override fun initData() {
        super.initData()
        mViewModel?.getInteractionList(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mRecentInteractionList.observe(this) {
            mAdapter.addData(it.list)
            // 20 items per page; stop loading once every record has been fetched
            if (it.currentPage * 20 < it.total) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // With total 20, page 1 gives 20, which is not below 20, so the list ends after
                // one page.
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = InteractionRecordAdapter(R.layout.item_interaction_record, 1, null)
        mDataBinding?.rvRecentInteraction?.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding?.rvRecentInteraction?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as InteractionRecordItemBean
            val intent = Intent(requireContext(), InteractionActivity::class.java)
            intent.putExtra("userId", bean.userId)
            intent.putExtra("userName", bean.userName)
            startActivity(intent)
        }
        // Avatar taps are routed to the child click listener below instead of the item click
        // listener.
        mAdapter.addChildClickViewIds(R.id.iv_avatar)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as InteractionRecordItemBean
            openActivity(ProfileActivity::class.java, "userId", bean.userId)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // ++pageNo raises the counter first, so page 2 is requested after page 1, and so on.
            mViewModel?.getInteractionList(++pageNo)
        }
    }
}
