/*
 * Shows a paged list of gift package prize records and lets the user open, receive or share each
 * one. The view model loads a page on start and on each load-more; the observer appends that page
 * and decides whether more remain. A receive result arrives either through the observed record
 * info or through a ReceiveGiftEvent on the EventBus. Both paths mark the row at
 * mViewModel.mPosition, so that position must be set by a click before either fires.
 */
package com.ixrovio.bottle.module.mine.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentGiftPackagePrizeBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.ReceiveGiftEvent
import com.ixrovio.bottle.module.mine.adapter.GiftPackagePrizeRecordAdapter
import com.ixrovio.bottle.module.mine.dialog.ReceiveGiftDialog
import com.ixrovio.bottle.module.mine.viewmodel.GiftPackagePrizeViewModel
import com.ixrovio.bottle.network.bean.GiftPackageRecordItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GIftPackagePrizeFragment : BaseLifeCycleFragment<GiftPackagePrizeViewModel, FragmentGiftPackagePrizeBinding>() {

    private lateinit var mAdapter: GiftPackagePrizeRecordAdapter
    /**
     * Starts at 1 and is only raised just before each load-more request; the observer's local
     * currentPage shadows it.
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps the subscription for the
        // fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun initData() {
        super.initData()
        mViewModel.getGiftBagRecordList(currentPage)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mGiftPackageRecordList.observe(this, Observer { commonListBean ->
            if (commonListBean.list.isEmpty()) {
                mAdapter.setEmptyView(R.layout.layout_empty)
            } else {
                val array = commonListBean.list
                mAdapter.addData(array)

                val total: Int = commonListBean.total
                val currentPage: Int = commonListBean.currentPage
                val pageSize = 20

                // With a fixed page size of 20, page 2 of 45 records gives 40 < 45, so more can
                // load; page 3 gives 60 ≥ 45, so loading ends.
                if (currentPage * pageSize < total) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        })

        //领取礼包
        mViewModel.mGiftPackageRecordInfo.observe(this, Observer {
            ReceiveGiftDialog.showDialog(requireActivity(), it.giftInfos) {
                openActivity(SkinActivity::class.java)
            }
            (mAdapter.data[mViewModel.mPosition] as GiftPackageRecordItemBean).giftBagRecordStatus = "DRAWED"
            mAdapter.notifyItemChanged(mViewModel.mPosition)

        })
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = GiftPackagePrizeRecordAdapter(R.layout.item_gift_package_prize_record, null)
        mDataBinding.rvGiftPrizeRecord.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvGiftPrizeRecord.adapter = mAdapter

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getGiftBagRecordList(++currentPage)
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as GiftPackageRecordItemBean
            // Kept so a ReceiveGiftEvent posted after the detail screen can mark this row.
            mViewModel.mPosition = position
            startActivity(
                Intent(
                    requireActivity(), GiftPrizeDetailActivity::class.java
                ).apply {
                    putExtra("recordId", info.recordCode)
                    putExtra("giftBagRecordStatus", info.giftBagRecordStatus)
                })
        }

        // Only these view ids reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_send_to_other, R.id.tv_receive)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as GiftPackageRecordItemBean
            when (view.id) {
                R.id.tv_receive -> { //领取礼包
                    mViewModel.mPosition = position
                    mViewModel.drawGiftBag(info.recordCode)
                }
                R.id.tv_send_to_other -> { //赠送给他人
                    PayHelper.shareGiftPackage(
                        requireContext(), LoginManager.getUid(), LoginManager.getNickname(),
                        info.recordCode, info.giftBagName
                    )
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the handler changes adapter data and notifies the
     * RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ReceiveGiftEvent) {
        (mAdapter.data[mViewModel.mPosition] as GiftPackageRecordItemBean).giftBagRecordStatus = "DRAWED"
        mAdapter.notifyItemChanged(mViewModel.mPosition)
    }


    override fun getLayoutId(): Int = R.layout.fragment_gift_package_prize
}
