/*
 * Shows the bottles of one collection in a three-column grid along with how many of them the user
 * owns. initView reads the collectionId and seriesName extras, and initData fetches the series
 * with that id. The series observer fills the grid, computes progress and unlocks the exchange
 * button once every bottle is owned. Two more observers show the prize rules dialog and the
 * exchange result dialog. The result dialog also refetches the series. Tapping a bottle opens
 * BottleDetailActivity with its bottleId.
 */
package com.ixrovio.bottle.module.bottle.view

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.databinding.ActivitySeriesBinding
import com.ixrovio.bottle.module.bottle.adapter.SeriesListAdapter
import com.ixrovio.bottle.module.bottle.dialog.AtlasPrizeDialog
import com.ixrovio.bottle.module.bottle.dialog.PrizeRuleDialog
import com.ixrovio.bottle.module.bottle.viewmodel.SeriesViewModel
import com.ixrovio.bottle.network.bean.SeriesItemBean

/**
 * @desc：系列详情页
 */
class SeriesActivity: BaseLifeCycleActivity<SeriesViewModel, ActivitySeriesBinding>() {

    private lateinit var mSeriesListAdapter: SeriesListAdapter
    private lateinit var mCollectionId: String
    private lateinit var mSeriesName: String
    /**
     * Gates the exchange button. Only the series observer sets it, so it stays false until a
     * non-empty list arrives.
     */
    private var canExchange: Boolean = false;

    override fun getLayoutId(): Int {
       return R.layout.activity_series
    }

    override fun initView() {
        super.initView()
        // The !! throws a NullPointerException if the activity is started without this extra.
        // seriesName below behaves the same way.
        mCollectionId = intent.getStringExtra("collectionId")!!;
        mSeriesName =intent.getStringExtra("seriesName")!!
        mDataBinding.titlebarBottleSeries.setTitle(mSeriesName)
        mDataBinding.titlebarBottleSeries.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
       // Relies on initView having set mCollectionId first, because reading an unset lateinit
       // throws.
       mViewModel.getSeries(mCollectionId)

    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mSerieslist.observe(this, Observer {
            // An empty list is ignored, keeping the earlier grid, progress text and canExchange
            // value.
            if(it.isNotEmpty()) {
                mSeriesListAdapter.setList(it)
                // 进度
                val total = it.size
                // Counts bottles with bottleNumber above 0. For example, a 9-bottle series with 6
                // owned gives progress 6 and total 9, which are passed to the format string in
                // that order.
                var progress = 0
                it.forEach {
                    if(it.bottleNumber>0) {
                       progress++
                    }
                }
                mDataBinding.tvSelectProgressRate.text = String.format(MyStringUtil.getString(R.string.select_progress_rate), progress, total)

                // The button only switches to its enabled look; nothing turns the look back, but
                // canExchange is cleared when a later refresh shows fewer bottles.
                if(total == progress) {
                    mDataBinding.tvExchange.setText(MyStringUtil.getString(R.string.exchange_now))
                    mDataBinding.tvExchange.setTextColor(MyColorUtil.getColor(R.color.black))
                    mDataBinding.tvExchange.setBgColor(MyColorUtil.getColor(R.color.cF3C845))
                    canExchange = true;
                } else {
                    canExchange = false
                }
            }
        })

        // Every non-empty emission opens a new PrizeRuleDialog, which the rules button triggers on
        // each tap.
        mViewModel.mPrizeList.observe(this, Observer {
            if(it.isNotEmpty()) {
                PrizeRuleDialog(
                    this,
                    it
                ).show()
            }
        })

        mViewModel.mPrizeItemBean.observe(this, Observer {
            // A null item shows nothing. Otherwise the dialog opens and initData refreshes the
            // progress.
            if(it != null) {
                AtlasPrizeDialog(this, it).show()
                // 重新获取数据
                initData()
            }
        })
    }

    override fun initAdapter() {
        mSeriesListAdapter = SeriesListAdapter(R.layout.item_series, null)
        // The grid has three columns.
        mDataBinding.rvSeries.layoutManager = GridLayoutManager(this, 3);
        mDataBinding.rvSeries.adapter = mSeriesListAdapter

        mSeriesListAdapter.setOnItemClickListener { adapter, view, position ->

            val serieBottle = adapter.data.get(position) as SeriesItemBean

            // 跳转详情页面
            openActivity(
                BottleDetailActivity::class.java,
                "bottleId",
                serieBottle.bottleId
            )
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvPrizeRules.setOnClickListener {
            // 图鉴奖励规则
            mViewModel.getPrizeList(mCollectionId)
        }
        mDataBinding.tvExchange.setOnClickListener {
            // Taps do nothing until the latest refresh shows every bottle owned.
            if(!canExchange) {
                return@setOnClickListener
            }
            // The exchange request is keyed by the same collection id that was used to load the
            // series.
            mViewModel.compoudCollection(mCollectionId)
        }
    }
}
