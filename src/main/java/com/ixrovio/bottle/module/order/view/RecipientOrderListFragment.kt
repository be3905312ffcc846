/*
 * Shows recipient orders one page at a time. initData asks for the first page and the load-more
 * listener asks for each next page. Both use the shared counter mPageNo. The observer adds each
 * page to the adapter and tells its load-more module whether more pages remain. Tapping a row
 * opens OrderDetailActivity. The observer uses the adapter, so initAdapter must have created it
 * before the first result arrives.
 */
package com.ixrovio.bottle.module.order.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.ActivityRecipientOrderBinding
import com.ixrovio.bottle.module.order.adapter.RecipientOrderListAdapter
import com.ixrovio.bottle.module.order.viewmodel.RecipientOrderViewModel
import com.ixrovio.bottle.network.bean.RecipientOrderItemBean

class RecipientOrderListFragment : BaseLifeCycleFragment<RecipientOrderViewModel, ActivityRecipientOrderBinding>() {
    private lateinit var mRecipientOrderListAdapter: RecipientOrderListAdapter
    /**
     * Starts at 1 and is never reset, so page numbers only grow for the life of the fragment.
     */
    private var mPageNo = 1

    override fun getLayoutId(): Int= R.layout.activity_recipient_order
    override fun initView() {
        super.initView()

    }

    override fun initListener() {

    }

    override fun initData() {
        super.initData()
        // Only the first page is requested here; later pages come from the load-more listener set
        // in initAdapter.
        mViewModel.getRecipientOrders(0,mPageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mRecipientOrderList.observe(this){
            if (it.list.size > 0){
                mDataBinding.ivEmpty.visibility=View.GONE
                val list = it.list as ArrayList<RecipientOrderItemBean>
                // addData appends, so each page adds to the rows already shown instead of
                // replacing them.
                mRecipientOrderListAdapter.addData(list)
                // Assumes 20 rows per page. For example, with total 45, page 2 gives 40 < 45, so
                // more can load, while page 3 gives 60 ≥ 45, so loading ends.
                if (it.currentPage.toInt()*20<it.total){
                    mRecipientOrderListAdapter.loadMoreModule.loadMoreComplete()
                }else{
                    mRecipientOrderListAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }else{
                // An empty page ends loading more; the empty image shows only when no rows are listed.
                if (mRecipientOrderListAdapter.data.isEmpty()) mDataBinding.ivEmpty.visibility=View.VISIBLE
                mRecipientOrderListAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    override fun initAdapter() {
     mRecipientOrderListAdapter= RecipientOrderListAdapter(R.layout.item_recipient_order,null)
     mDataBinding.rvRecipientOrder.layoutManager=LinearLayoutManager(requireActivity(),
         LinearLayoutManager.VERTICAL,false)
         mDataBinding.rvRecipientOrder.adapter=mRecipientOrderListAdapter
        mRecipientOrderListAdapter.loadMoreModule.setOnLoadMoreListener{
            // The pre-increment means the request asks for the page after the last one requested.
            mViewModel.getRecipientOrders(0,++mPageNo)
        }
        mRecipientOrderListAdapter.setOnItemClickListener { adapter, _, position ->
            val mData=adapter.data[position] as RecipientOrderItemBean
            val intent=Intent(requireActivity(),OrderDetailActivity::class.java)
            // OrderDetailActivity reads these extras, and the id is sent as a String.
            intent.putExtra("type",5)
            intent.putExtra("id",mData.id.toString())
            startActivity(intent)
        }
    }
}
