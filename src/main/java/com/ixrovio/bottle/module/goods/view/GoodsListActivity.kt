/*
 * Shows a brand's goods in a two-column grid that loads page by page, and lets the user add items
 * to the cart. The brand id and name come from the intent, and initData requests page 1. Each page
 * arrives through the mGoodsList observer, which appends it and decides whether more pages can
 * load; the load-more listener advances pageNo and requests the next page. The cart badge follows
 * mCartTotal, which is refreshed on resume and after each successful add. The observers
 * dereference mGoodsListAdapter with !!, so initAdapter must create it before the first list is
 * delivered.
 */
package com.ixrovio.bottle.module.goods.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.MyApplication
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityGoodsBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.goods.adapter.GoodsListAdapter
import com.ixrovio.bottle.module.goods.viewmodel.GoodsViewModel
import com.ixrovio.bottle.network.bean.GoodsItemBean

class GoodsListActivity : BaseLifeCycleActivity<GoodsViewModel, ActivityGoodsBinding>() {
    private lateinit var mBrandId: String
    private var mGoodsListAdapter: GoodsListAdapter? = null
    /**
     * Starts at 1 and only goes up, through the load-more listener.
     */
    private var pageNo = 1
    private lateinit var mBrandName: String

    override fun initView() {
        super.initView()
        mBrandId = intent.getStringExtra("brandId")
        mBrandName = intent.getStringExtra("brandName")
        mDataBinding.titlebarGoods.setTitle(mBrandName)
        mDataBinding.titlebarGoods.setLeftClick { finish() }
    }

    override fun initData() {
        super.initData()
        mViewModel.getGoodsByBrand(mBrandId, pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mGoodsList.observe(this) { beans ->
            if (beans.isNotEmpty()) {
                mGoodsListAdapter!!.addData(beans)
                // Exactly 20 items keeps paging open. Any other count, for example 13, calls
                // loadMoreEnd(true), and no further page is requested.
                if (beans.size == 20) {
                    mGoodsListAdapter!!.loadMoreModule.loadMoreComplete()
                } else {
                    mGoodsListAdapter!!.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                // An empty result ends paging only when items are already shown. An empty first
                // page leaves the adapter untouched.
                if (mGoodsListAdapter!!.data.size != 0) {
                    mGoodsListAdapter!!.loadMoreModule.loadMoreComplete()
                    mGoodsListAdapter!!.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
        mViewModel.mCartTotal.observe(this) { total ->
            if (total.isNullOrBlank() || total == "0") {
                mDataBinding.cvCart.visibility = View.GONE
            } else {
                mDataBinding.tvCartNumber.setNum(total.toInt())
                mDataBinding.cvCart.visibility = View.VISIBLE
            }
        }
        mViewModel.mAddCart.observe(this) { data ->
            if (data != null) {
                // A non-null add result triggers a new total query, so the badge updates through
                // the mCartTotal observer.
                mViewModel.queryShopCartTotal()
                ToastUtil.showToast("加入购物车成功")
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.cvCart.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ShoppingCartActivity::class.java
                )
            )
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mGoodsListAdapter =
            GoodsListAdapter(R.layout.item_excellent_goods, null)
        mDataBinding.rvGoods.layoutManager =
            GridLayoutManager(this, 2)
        mDataBinding.rvGoods.adapter = mGoodsListAdapter

        mGoodsListAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val intent = Intent(MyApplication.getInstance(), GoodsDetailActivity::class.java)
            intent.putExtra("id", (adapter.data[position] as GoodsItemBean).id)
            startActivity(intent)
        }
        mGoodsListAdapter!!.addChildClickViewIds(R.id.iv_add_cart)
        mGoodsListAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean =
                adapter.getItem(position) as GoodsItemBean
            if (view.id == R.id.iv_add_cart) {
                // A stock of null or 0 blocks adding. Otherwise one unit is added, with the id
                // converted by toInt.
                if (bean.stock == null || bean.stock == 0) {
                    ToastUtil.showToast("库存不足")
                } else {
                    mViewModel.addShopCart(bean.id.toInt(), 1)
                }
            }
        }
        mGoodsListAdapter!!.loadMoreModule.setOnLoadMoreListener {
            // pageNo is increased before the request, and the returned page comes back through the
            // same mGoodsList observer, which appends it.
            pageNo += 1
            mViewModel.getGoodsByBrand(mBrandId, pageNo)
        }
    }

    override fun onResume() {
        super.onResume()
        // The total is queried on every resume, but only when logged in. This refreshes the badge
        // after returning from ShoppingCartActivity.
        if (LoginManager.isLogin()) {
            mViewModel.queryShopCartTotal()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_goods
}
