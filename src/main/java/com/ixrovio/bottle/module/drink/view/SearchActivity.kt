/*
 * Runs a goods search screen where a keyword comes from the text box, a hot-search chip or a
 * recent-search chip, and is sent to the view model's getGoods together with a page number. Typed
 * keywords are also stored as one comma-joined string in shared preferences, which later fills the
 * recent-search chips. Results from mGoodsList are appended to the goods list, whose load-more
 * hook asks for the next page. pageNo and mSearchText are shared by all search triggers and the
 * load-more listener. The adapters are lateinit fields, so any code that touches them needs
 * initAdapter to have run first.
 */
package com.ixrovio.bottle.module.drink.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CacheUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivitySearchBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.module.drink.adapter.GoodsListAdapter
import com.ixrovio.bottle.module.drink.adapter.SearchListAdapter
import com.ixrovio.bottle.module.drink.viewmodel.SearchViewModel
import com.ixrovio.bottle.module.goods.view.GoodsDetailActivity
import com.ixrovio.bottle.network.bean.GoodsItemBean
import com.ixrovio.bottle.network.bean.SearchBean

class SearchActivity : BaseLifeCycleActivity<SearchViewModel, ActivitySearchBinding>() {

    /**
     * Holds the hot-search chips; its click listener casts each item to SearchBean.
     */
    private lateinit var mHotSearchListAdapter: SearchListAdapter<Any>

    /**
     * Holds the recent-search chips as plain strings split from the stored history.
     */
    private lateinit var mRecentSearchListAdapter: SearchListAdapter<Any>

    private lateinit var mGoodsListAdapter: GoodsListAdapter

    /**
     * The page last requested: each new search resets it to 1, and load-more pre-increments it, so
     * after two load-mores it is 3.
     */
    private var pageNo = 1

    /**
     * The keyword of the current search; load-more reuses it, and the observer hands it to the
     * goods adapter.
     */
    private var mSearchText = ""

    override fun initView() {
        super.initView()
        mDataBinding.titlebarSearch.setTitle("瓶瓶")
        mDataBinding.titlebarSearch.setLeftClick { finish() }
    }

    override fun initData() {
        super.initData()
        // Read here, not in initView: the recent list's adapter is made in initAdapter, which runs after initView.
        val searchHistory = CacheUtil.getSharedPreferences(this, "searchHistory")
        if (!searchHistory.isNullOrEmpty()){
            mDataBinding.clRecentSearch.visibility = View.VISIBLE
            // A stored value of "tea,juice" becomes the two chips "tea" and "juice". The recent
            // list is filled only here, so keywords saved later show up the next time the screen
            // opens.
            val searchHistoryList = searchHistory.split(",")
            mRecentSearchListAdapter.setList(searchHistoryList)
        }
        mViewModel.getHotSearchList()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // An empty hot list leaves the adapter as it was.
        mViewModel.mHotSearchList.observe(this){
                list ->
            if (list.isNotEmpty()){
                mHotSearchListAdapter.setList(list)
            }
        }
        mViewModel.mGoodsList.observe(this) {
            // A non-empty page shows the results and hides both chip sections. Any empty response
            // instead shows the empty image and text and hides the list.
            if (it.list.isNotEmpty()){
                mDataBinding.rvGoods.visibility = View.VISIBLE
                mDataBinding.clRecentSearch.visibility = View.GONE
                mDataBinding.clHotSearch.visibility = View.GONE
                mGoodsListAdapter.setSearchTex(mSearchText)
                mGoodsListAdapter.addData(it.list)
                // Multiplies the page number by 20 to tell whether more pages remain. With total
                // 45, page 2 gives 40 < 45, so load-more stays on; page 3 gives 60, so it ends.
                if (it.currentPage * 20 < it.total){
                    mGoodsListAdapter.loadMoreModule.loadMoreComplete()
                }else{
                    mGoodsListAdapter.loadMoreModule.loadMoreEnd(true)
                }
                mDataBinding.ivEmpty.visibility = View.GONE
                mDataBinding.tvEmpty.visibility = View.GONE
            }else{
                mDataBinding.ivEmpty.visibility = View.VISIBLE
                mDataBinding.tvEmpty.visibility = View.VISIBLE
                mDataBinding.rvGoods.visibility = View.GONE
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mHotSearchListAdapter = SearchListAdapter(R.layout.item_search)
        // Wraps the chips into rows laid out left to right and aligned to the start.
        val flexBoxLayoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        mDataBinding.rvHotSearch.layoutManager = flexBoxLayoutManager
        mDataBinding.rvHotSearch.adapter = mHotSearchListAdapter
        mHotSearchListAdapter.addChildClickViewIds(R.id.tv_search)
        // Unlike a typed search, tapping a hot chip saves no history and does not clear the goods
        // list before fetching.
        mHotSearchListAdapter.setOnItemChildClickListener { adapter, _, position ->
            pageNo = 1
            val searchBean = adapter.getItem(position) as SearchBean
            mViewModel.getGoods(searchBean.key, pageNo)
            mSearchText = searchBean.key
        }

        mRecentSearchListAdapter = SearchListAdapter(R.layout.item_search)
        // A second manager is built because a RecyclerView layout manager can be attached to only
        // one RecyclerView.
        val flexBoxLayoutManager2 = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        mDataBinding.rvRecentSearch.layoutManager = flexBoxLayoutManager2
        mDataBinding.rvRecentSearch.adapter = mRecentSearchListAdapter
        mRecentSearchListAdapter.addChildClickViewIds(R.id.tv_search)
        mRecentSearchListAdapter.setOnItemChildClickListener { adapter, _, position ->
            pageNo = 1
            val searchHistoryText = adapter.getItem(position) as String
            mViewModel.getGoods(searchHistoryText, pageNo)
            mSearchText = searchHistoryText
        }

        mGoodsListAdapter = GoodsListAdapter(R.layout.item_goods)
        mDataBinding.rvGoods.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvGoods.adapter = mGoodsListAdapter
        mGoodsListAdapter.loadMoreModule.setOnLoadMoreListener {
            // Continue paging with the keyword of the current search
            mViewModel.getGoods(mSearchText, ++pageNo)
        }
        // Opens the detail screen and passes the tapped item's id under the "id" extra.
        mGoodsListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as GoodsItemBean
            val id = bean.id
            openActivity(GoodsDetailActivity::class.java,"id",id)
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvSearch.setOnClickListener {
            // Input that is empty or only spaces shows a toast and stops before anything is saved
            // or fetched.
            if (mDataBinding.etSearch.text!!.isBlank()){
                ToastUtil.showToast("请输入搜索内容")
                return@setOnClickListener
            }
            val searchHistory = CacheUtil.getSharedPreferences(this, "searchHistory")
            // New keywords are appended only when missing. With "tea,juice" stored, typing "milk"
            // saves "tea,juice,milk", while typing "tea" leaves the value unchanged.
            var searchHistoryStr = if (searchHistory.isNullOrBlank()){
                mDataBinding.etSearch.text.toString()
            }else{
                val searchHistoryList = searchHistory.split(",")
                if (!searchHistoryList.contains(mDataBinding.etSearch.text.toString())){
                    "$searchHistory,${mDataBinding.etSearch.text}"
                }else{
                    searchHistory
                }
            }
            CacheUtil.updateSharedPreferences(this, "searchHistory", searchHistoryStr)
            // Clearing the list drops earlier results, because results are only ever appended
            // with addData.
            mGoodsListAdapter.setList(null)
            pageNo = 1
            mViewModel.getGoods(mDataBinding.etSearch.text.toString(), pageNo)
            mSearchText = mDataBinding.etSearch.text.toString()
        }
        mDataBinding.tvClearRecentSearch.setOnClickListener {
            // The first lambda, for the cancel button, only dismisses the dialog. The confirm
            // lambda also deletes the stored history and hides the recent section.
            DialogHelper.showCommonDialog(this,"提示","确认删除最近搜索记录吗？", "取消","确认",
                { dialog -> dialog.dismiss() }){ dialog ->
                dialog.dismiss()
                CacheUtil.deleteSharedPreferencesValueByKey(this, "searchHistory")
                mDataBinding.clRecentSearch.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search
}
