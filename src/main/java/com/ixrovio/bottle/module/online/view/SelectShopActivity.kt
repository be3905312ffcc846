/*
 * Lists a brand's shops in a chosen city page by page, with a name search and a city picker.
 * initView copies brand, city, province and coordinates from the intent into the view model. If a
 * city is set, initData requests page 1. The mShopList observer then hides the loading view,
 * appends the results and decides whether more pages remain. Load-more, the search button and a
 * city returned from SelectCityActivity all call getShopList with the view model's current
 * filters. The last two first reset pageNo to 1 and rebuild the adapter. Tapping a shop's order
 * button opens OnlineOrderActivity for that restaurant.
 */
package com.ixrovio.bottle.module.online.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivitySelectShopBinding
import com.ixrovio.bottle.module.online.adapter.ShopListAdapter
import com.ixrovio.bottle.module.online.viewmodel.SelectShopViewModel
import com.ixrovio.bottle.network.bean.ShopItemBean

/**
 * 选择分店
 */
class SelectShopActivity : BaseLifeCycleActivity<SelectShopViewModel, ActivitySelectShopBinding>() {

    private lateinit var mShopListAdapter: ShopListAdapter
    /**
     * Number of the last requested page. It starts at 1, goes up by one before each load-more
     * request, and goes back to 1 for a new search or a new city.
     */
    private var pageNo = 1
    /**
     * Links the SelectCityActivity launch to its result in onActivityResult.
     */
    private val REQUESTCODE = 10001

    override fun getLayoutId(): Int {
        return R.layout.activity_select_shop
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("选择门店")
        mViewModel.mBrandId = intent.getIntExtra("brandId", 0)
        mViewModel.mCityName = intent.getStringExtra("cityName")
        mViewModel.mProvinceName = intent.getStringExtra("provinceName")
        // These coordinates are used when the caller sends no location.
        mViewModel.mLatitude = intent.getDoubleExtra("latitude", 31.23037)
        mViewModel.mLongitude = intent.getDoubleExtra("longitude", 121.4737)

        // With no city, initData makes no request, so the empty view shows at once.
        if (mViewModel.mCityName.isNotEmpty()) {
            mDataBinding.tvCity.text = mViewModel.mCityName
        } else {
            mDataBinding.tvCity.text = "请选择"
            mDataBinding.rlEmpty.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        if (mViewModel.mCityName.isNotEmpty()) {
            // Hides the list behind an animated loading view until the observer gets the first
            // page.
            mDataBinding.rlLoading.visibility = View.VISIBLE
            mDataBinding.rvShop.visibility = View.GONE
            Glide.with(this).asGif().load(R.drawable.gif_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mDataBinding.ivLoading)
            // Requests page 1 with the current filters. mRestaurantName is empty unless text was
            // typed earlier.
            mViewModel.getShopList(
                mViewModel.mBrandId,
                mViewModel.mCityName,
                mViewModel.mLatitude,
                mViewModel.mLongitude,
                pageNo,
                mViewModel.mProvinceName,
                "",
                mViewModel.mRestaurantName
            )
        }
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // A null result or an empty page shows the empty view. Otherwise the rows are appended
        // rather than replaced, so earlier pages stay in the list.
        mViewModel.mShopList.observe(this) {
            mDataBinding.rlLoading.visibility = View.GONE
            if (it == null) {
                mDataBinding.rlEmpty.visibility = View.VISIBLE
                mDataBinding.rvShop.visibility = View.GONE
            } else if (it.list.size > 0) {
                mDataBinding.rvShop.visibility = View.VISIBLE
                mDataBinding.rlEmpty.visibility = View.GONE
                mShopListAdapter.addData(it.list)
                // Assumes 20 shops per page. With total 45, page 2 gives 40 < 45, so loading
                // continues. Page 3 gives 60, which ends the list.
                if (it.currentPage * 20 < it.total) {
                    mShopListAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mShopListAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                mDataBinding.rlEmpty.visibility = View.VISIBLE
                mDataBinding.rvShop.visibility = View.GONE
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mShopListAdapter = ShopListAdapter(R.layout.item_select_shop, null)
        mDataBinding.rvShop.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvShop.adapter = mShopListAdapter
        mShopListAdapter.addChildClickViewIds(R.id.tv_order)
        // Only the order button is registered for child clicks, so other views in a row do nothing
        // here.
        mShopListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ShopItemBean
            if (view.id == R.id.tv_order) {
                val intent = Intent(this, OnlineOrderActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP reuses an OnlineOrderActivity already in the
                // task and closes the activities above it, instead of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("province", item.provinceName)
                intent.putExtra("city", item.cityName)
                intent.putExtra("restaurantId", item.restaurantId)
                startActivity(intent)
            }
        }
        // Runs when the list scrolls to its end. pageNo is increased before the call, so the
        // request asks for the next page.
        mShopListAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getShopList(
                mViewModel.mBrandId,
                mViewModel.mCityName,
                mViewModel.mLatitude,
                mViewModel.mLongitude,
                ++pageNo,
                mViewModel.mProvinceName,
                "",
                mViewModel.mRestaurantName
            )
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }

        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank text hides the clear and search buttons and empties the name filter. The
                // filter only takes effect when the next request is made.
                if (s == null || s.isBlank()) {
                    mDataBinding.ivDelete.visibility = View.GONE
                    mDataBinding.tvSearch.visibility = View.GONE
                    mViewModel.mRestaurantName = ""
                } else {
                    mDataBinding.ivDelete.visibility = View.VISIBLE
                    mDataBinding.tvSearch.visibility = View.VISIBLE
                    mViewModel.mRestaurantName = mDataBinding.etSearch.text.toString()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mDataBinding.ivDelete.setOnClickListener {
            // Setting empty text triggers afterTextChanged, which resets mRestaurantName.
            mDataBinding.etSearch.setText("")
        }

        mDataBinding.tvSearch.setOnClickListener {
            // A fresh adapter drops the rows of earlier pages before page 1 of the new search
            // loads.
            initAdapter()
            pageNo = 1
            mDataBinding.rlLoading.visibility = View.VISIBLE
            mDataBinding.rvShop.visibility = View.GONE
            mDataBinding.ivLoading.visibility = View.VISIBLE
            mViewModel.getShopList(
                mViewModel.mBrandId,
                mViewModel.mCityName,
                mViewModel.mLatitude,
                mViewModel.mLongitude,
                pageNo,
                mViewModel.mProvinceName,
                "",
                mViewModel.mRestaurantName
            )
        }

        mDataBinding.llCity.setOnClickListener {
            val intent = Intent(this, SelectCityActivity::class.java)
            intent.putExtra("brandId", mViewModel.mBrandId)
            intent.putExtra("cityName", mViewModel.mCityName)
            // The chosen city comes back through onActivityResult under REQUESTCODE.
            startActivityForResult(intent, REQUESTCODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            if (data != null) {
                // Reads the extras SelectCityActivity sets on a row tap, then reloads from page 1
                // the same way the search button does.
                mViewModel.mCityName = data.getStringExtra("cityName")
                mViewModel.mProvinceName = data.getStringExtra("provinceName")
                mDataBinding.tvCity.text = mViewModel.mCityName
                initAdapter()
                pageNo = 1
                mDataBinding.rlLoading.visibility = View.VISIBLE
                mDataBinding.rvShop.visibility = View.GONE
                mDataBinding.ivLoading.visibility = View.VISIBLE
                mViewModel.getShopList(
                    mViewModel.mBrandId,
                    mViewModel.mCityName,
                    mViewModel.mLatitude,
                    mViewModel.mLongitude,
                    pageNo,
                    mViewModel.mProvinceName,
                    "",
                    mViewModel.mRestaurantName
                )
            }
        }
    }
}
