/*
 * Shows the interaction ranking as a two-column grid that loads one page at a time. initData asks
 * for page 1, the load-more listener asks for each later page, and the observer adds each page to
 * the adapter and decides whether more remain. Tapping a card opens InteractionActivity for that
 * user, and tapping the avatar opens ProfileActivity.
 */
package com.ixrovio.bottle.module.wish.view

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentInteractionRankBinding
import com.ixrovio.bottle.module.mine.view.ProfileActivity
import com.ixrovio.bottle.module.wish.adapter.InteractionRecordAdapter
import com.ixrovio.bottle.module.wish.viewmodel.InteractionRankViewModel
import com.ixrovio.bottle.network.bean.InteractionRecordItemBean

class InteractionRankFragment : BaseLifeCycleFragment<InteractionRankViewModel, FragmentInteractionRankBinding>() {

    /**
     * Assigned only in initAdapter; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: InteractionRecordAdapter

    /**
     * Page most recently requested; it starts at 1 and only grows, since pages are appended and
     * never replaced.
     */
    private var pageNo: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_interaction_rank
    }

    override fun initData() {
        super.initData()
        mViewModel?.getInteractionList(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mInteractionRankList.observe(this) {
            mAdapter.addData(it.list)
            // 20 items per page; stop loading once every record has been fetched
            if (it.currentPage * 20< it.total) {
                // With total 45, page 2 gives 40 < 45 and loading continues, while page 3 gives 60
                // and takes the end branch.
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = InteractionRecordAdapter(R.layout.item_interaction_record, 2, null)
        mDataBinding?.rvInteractionRank?.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding?.rvInteractionRank?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as InteractionRecordItemBean
            val intent = Intent(requireContext(), InteractionActivity::class.java)
            intent.putExtra("userId", bean.userId)
            intent.putExtra("userName", bean.userName)
            startActivity(intent)
        }
        // Registering the avatar as a child view sends its taps to the child click listener, not
        // the item listener.
        mAdapter.addChildClickViewIds(R.id.iv_avatar)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as InteractionRecordItemBean
            openActivity(ProfileActivity::class.java, "userId", bean.userId)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Pre-increment, so pageNo moves on first and the request asks for the next page.
            mViewModel?.getInteractionList(++pageNo)
        }
    }
}
