/*
 * Shows a shop screen with a two-column grid of goods loaded page by page, a paged brand carousel
 * and a cart badge, all fed by ShopViewModel. initData requests the first goods page and the brand
 * list. The observers append goods, split brands into pages for the pager, and show or hide the
 * cart count. Item clicks open goods detail, and the add-cart icon asks the view model for one
 * unit; a successful add re-queries the cart total. The count is also re-queried on every resume
 * while logged in, so it follows changes made on other screens.
 */
package com.ixrovio.bottle.module.drink.view

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.MyApplication
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityShopBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.drink.adapter.BrandListAdapter
import com.ixrovio.bottle.module.drink.viewmodel.ShopViewModel
import com.ixrovio.bottle.module.goods.adapter.GoodsListAdapter
import com.ixrovio.bottle.module.goods.view.GoodsDetailActivity
import com.ixrovio.bottle.module.goods.view.ShoppingCartActivity
import com.ixrovio.bottle.network.bean.BrandItemBean
import com.ixrovio.bottle.network.bean.GoodsItemBean

/**
 *  到店惠购
 */
class ShopActivity : BaseLifeCycleActivity<ShopViewModel, ActivityShopBinding>() {

    /**
     * Last goods page requested; starts at 1 and is raised by the load-more listener before each
     * further request.
     */
    private var pageNo = 1

    /**
     * Both adapters are lateinit and set in initAdapter; the observers call them, so goods or
     * brand data must not be delivered before initAdapter has run.
     */
    private lateinit var mGoodsListAdapter: GoodsListAdapter
    private lateinit var mBrandListAdapter: BrandListAdapter

    override fun getLayoutId(): Int = R.layout.activity_shop

    override fun initView() {
        super.initView()

        mDataBinding.titlebarShop.setTitle("到店惠购")
    }

    override fun initData() {
        super.initData()

        // Loads page 1 of the goods; later pages come only from load-more.
        mViewModel.getExcellentGoods(pageNo)

        // 获取品牌列表
        mViewModel.getBrands(1, 1000)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mGoodsList.observe(this) { pageInfo ->
            val list = pageInfo.list
            mGoodsListAdapter.addData(list)

            // Assumes 20 goods per page: with total 45, page 2 gives 40 < 45 so loading more stays
            // on, while page 3 gives 60 and the footer switches to no more data.
            if (pageInfo.currentPage * 20 < pageInfo.total) {
                mDataBinding.srlExcellentGoods.finishLoadMore()
            } else {
                mDataBinding.srlExcellentGoods.finishLoadMoreWithNoMoreData()
            }
        }

        // 品牌，每页最多 15 个
        mViewModel.mBrandList.observe(this){ list ->
            if (list.isNotEmpty()){
                // Splits the brands into pages of at most 15, each wrapped in its own
                // MutableLiveData for the pager adapter. A full page is flushed only when the next
                // brand arrives, so 32 brands give pages of 15, 15 and 2 with no trailing empty
                // page; an empty list leaves the adapter unchanged.
                val dataList  = ArrayList<MutableLiveData<ArrayList<BrandItemBean>>>()
                var data = MutableLiveData<ArrayList<BrandItemBean>>()
                var pageList = ArrayList<BrandItemBean>()
                for (pageSize in list){
                    if ((pageList.size) >= 15){
                        data.value = pageList
                        dataList.add(data)
                        pageList = ArrayList()
                        data = MutableLiveData()
                    }
                    pageList.add(pageSize)

                }
                // Flushes the last, possibly partial, page.
                data.value = pageList
                dataList.add(data)
                mBrandListAdapter.setData(dataList)

            }

        }

        // 购物车商品总数量
        mViewModel.mCartTotal.observe(this) { total ->
            if (!total.isNullOrBlank() && total != "0") {
                // Reached only for a non-blank total other than "0"; a null, blank or "0" total
                // hides the whole badge instead of showing zero.
                mDataBinding.tvCartNumber.setNum(total.toInt())
                mDataBinding.cvCart.visibility = VISIBLE
            } else {
                mDataBinding.cvCart.visibility = GONE
            }
        }

        // 加入购物车
        mViewModel.mAddCart.observe(this){ shopCart ->
            if (shopCart != null){
                // 重新获取购物车商品数量
                mViewModel.queryShopCartTotal()
                // A null result is ignored; otherwise the badge count is refreshed before the
                // toast.
                ToastUtil.showToast("加入购物车成功")
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()

        // Starts with no data; the goods observer appends each page via addData.
        mGoodsListAdapter = GoodsListAdapter(R.layout.item_excellent_goods, null)
        mDataBinding.rvExcellentGoods.layoutManager = GridLayoutManager(this, 2)
        mDataBinding.rvExcellentGoods.adapter = mGoodsListAdapter

        mGoodsListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(
                MyApplication.getInstance(),
                GoodsDetailActivity::class.java
            )
            // Passes the clicked goods id to the detail screen under the key "id".
            intent.putExtra("id", (adapter.data[position] as GoodsItemBean).id)
            startActivity(intent)
        }
        // Child clicks fire only for registered view ids, so the add-cart icon must be registered
        // here.
        mGoodsListAdapter.addChildClickViewIds(R.id.iv_add_cart)
        mGoodsListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val goodItem = item as GoodsItemBean
            when (view.id) {
                R.id.iv_add_cart -> {
                    // A null or zero stock blocks the request and shows the out-of-stock toast;
                    // otherwise one unit is added.
                    if (goodItem.stock != null && goodItem.stock != 0) {
                        mViewModel.addShopCart(
                            goodItem.id.toInt(),
                            1
                        )
                    } else {
                        ToastUtil.showToast("库存不足")
                    }
                }
            }
        }

        // Pull-to-refresh is off, so the list is only ever appended to; pageNo is pre-incremented,
        // so the first load-more asks for page 2.
        mDataBinding.srlExcellentGoods.setEnableRefresh(false)
        mDataBinding.srlExcellentGoods.setEnableLoadMore(true)
        mDataBinding.srlExcellentGoods.setOnLoadMoreListener {
            mViewModel.getExcellentGoods(++pageNo)
        }

        // 品牌
        mBrandListAdapter = BrandListAdapter(this,null)

        mDataBinding.viewpagerBrand.adapter = mBrandListAdapter

    }

    override fun initListener() {
        super.initListener()

        mDataBinding.titlebarShop.setLeftClick { finish() }
        mDataBinding.cvCart.setOnClickListener { openActivity(ShoppingCartActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        // Running this on resume also covers returning from the cart or detail screens; logged-out
        // users skip the query.
        if (LoginManager.isLogin()) mViewModel.queryShopCartTotal()
    }
}
