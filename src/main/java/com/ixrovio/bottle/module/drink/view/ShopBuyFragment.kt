/*
 * Shows a two-column grid of goods inside the Drink tab, loaded page by page through
 * ShopBuyViewModel with load-more only. Clicking a goods item opens its detail screen, and the
 * add-cart icon adds one unit when stock allows. It keeps no cart count of its own: every add-cart
 * result is forwarded to the Drink tab's view model by setting its mAddCart to true. When no view
 * model was passed in, the first DrinkFragment in the parent fragment manager supplies it, so one
 * must be attached there.
 */
package com.ixrovio.bottle.module.drink.view

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.MyApplication
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.FragmentShopBuyBinding
import com.ixrovio.bottle.module.drink.viewmodel.DrinkViewModel
import com.ixrovio.bottle.module.drink.viewmodel.ShopBuyViewModel
import com.ixrovio.bottle.module.goods.adapter.GoodsListAdapter
import com.ixrovio.bottle.module.goods.view.GoodsDetailActivity
import com.ixrovio.bottle.network.bean.GoodsItemBean

class ShopBuyFragment() : BaseLifeCycleFragment<ShopBuyViewModel, FragmentShopBuyBinding>() {

    /**
     * The Drink tab's view model. A page that the system makes again after a restore is handed
     * none, and takes it from the Drink tab beside it among the activity's fragments.
     */
    private var drinkViewModel: DrinkViewModel? = null

    /**
     * Used when the Drink tab builds this page; the no-argument primary constructor leaves
     * drinkViewModel null.
     */
    constructor(drinkViewModel: DrinkViewModel) : this() {
        this.drinkViewModel = drinkViewModel
    }

    /**
     * Last page requested; raised by the load-more listener before each further request.
     */
    private var pageNo = 1

    private lateinit var mGoodsListAdapter: GoodsListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_shop_buy

    override fun initData() {
        super.initData()

        mViewModel.getExcellentGoods(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mGoodsList.observe(this) { pageInfo ->
            val list = pageInfo.list
            mGoodsListAdapter.addData(list)

            // Assumes 20 goods per page: total 45 leaves loading on at page 2 (40) and marks no
            // more data at page 3 (60).
            if (pageInfo.currentPage * 20 < pageInfo.total) {
                mDataBinding.srlExcellentGoods.finishLoadMore()
            } else {
                mDataBinding.srlExcellentGoods.finishLoadMoreWithNoMoreData()
            }
        }

        // 加入购物车
        mViewModel.mAddCart.observe(this){ shopCart ->
            (drinkViewModel ?: parentFragmentManager.fragments.filterIsInstance<DrinkFragment>().first().mViewModel)
                .mAddCart.value = true
        }
    }

    override fun initAdapter() {
        super.initAdapter()

        // Starts empty; each page from the observer is appended with addData.
        mGoodsListAdapter = GoodsListAdapter(R.layout.item_excellent_goods, null)
        mDataBinding.rvExcellentGoods.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.rvExcellentGoods.adapter = mGoodsListAdapter

        mGoodsListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(
                MyApplication.getInstance(),
                GoodsDetailActivity::class.java
            )
            // Opens the detail screen with the clicked goods id under the key "id".
            intent.putExtra("id", (adapter.data[position] as GoodsItemBean).id)
            startActivity(intent)
        }
        // Registering the icon id is what makes the child click listener fire for it.
        mGoodsListAdapter.addChildClickViewIds(R.id.iv_add_cart)
        mGoodsListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val goodItem = item as GoodsItemBean
            when (view.id) {
                R.id.iv_add_cart -> {
                    // Null or zero stock shows the out-of-stock toast instead of calling the view
                    // model.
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

        // Refresh is off, so goods are only appended; the first load-more asks for page 2.
        mDataBinding.srlExcellentGoods.setEnableRefresh(false)
        mDataBinding.srlExcellentGoods.setEnableLoadMore(true)
        mDataBinding.srlExcellentGoods.setOnLoadMoreListener {
            mViewModel.getExcellentGoods(++pageNo)
        }
    }
}
