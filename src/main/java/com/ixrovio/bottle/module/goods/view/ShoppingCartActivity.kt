/*
 * Runs the shopping cart screen: in-stock items with quantity buttons, swipe-to-delete and
 * checkboxes; expired items; recommended goods; and a running total for the checked items. Data
 * comes from ShoppingCartViewModel LiveData, and the observers fill three adapters. Each cart
 * change (add, replace, remove, clear) is sent through the view model, and its result observer
 * fetches the cart again. Before many of those fetches, the current item list is saved to
 * mEffectiveItemsCopy so that check marks can be put back on the fresh list. mAmount holds the
 * checked total as a decimal string, and mIgnoreChange stops the select-all listener from acting
 * while the code sets that box itself.
 */
package com.ixrovio.bottle.module.goods.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityShoppingCartBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.goods.adapter.EffectiveGoodsListAdapter
import com.ixrovio.bottle.module.goods.adapter.InvalidGoodsListAdapter
import com.ixrovio.bottle.module.goods.dialog.DeleteGoodsDialogHelper
import com.ixrovio.bottle.module.goods.viewmodel.ShoppingCartViewModel
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.order.view.SubmitOrderActivity
import com.ixrovio.bottle.module.vip.adapter.RecommendGoodsAdapter
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.network.bean.RecommendGoodsBean
import com.ixrovio.bottle.network.bean.ShoppingCartBean
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.math.BigDecimal

/**
 * The type arguments pick the view model and generated binding that the class reaches through
 * mViewModel and mDataBinding.
 */
class ShoppingCartActivity :
    BaseLifeCycleActivity<ShoppingCartViewModel, ActivityShoppingCartBinding>() {

    /**
     * Holds the checkable cart items; its rows are filled with the ItemBean objects from the
     * latest cart value, and their isChecked flags drive the total.
     */
    lateinit var mEffectiveAdapter: EffectiveGoodsListAdapter
    private lateinit var mInvalidAdapter: InvalidGoodsListAdapter
    private lateinit var mRecommendGoodsAdapter: RecommendGoodsAdapter
    /**
     * True only while code sets ivSelectAll itself, so that listener skips resetting mAmount and
     * every item's check.
     */
    private var mIgnoreChange = false
    /**
     * Total of checked items as a decimal string; the settle button treats the exact text "0.00"
     * as nothing selected.
     */
    private var mAmount = "0.00"
    /**
     * Lets onResume skip its refetch the first time it runs, then refetch the cart and count each
     * later time the screen comes back.
     */
    private var hasLoad = false
    /**
     * Taken just before an action that refetches the cart. The cart observer copies isChecked onto
     * the new list by goodsId and then drops it, so the user's selection survives that reload.
     */
    var mEffectiveItemsCopy: ArrayList<ShoppingCartBean.ItemBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_shopping_cart
    }

    override fun initView() {
        super.initView()
        // Members do not see the open-card entry.
        if (LoginManager.getIsVip()) {
            mDataBinding.ivGoOpenBlackcard.visibility = View.GONE
        }
        mDataBinding.titlebarShoppingCart.setTitle("购物车")
        mDataBinding.titlebarShoppingCart.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Starts the three loads; their results arrive through the observers set in
        // initDataObserver.
        mViewModel.getRecommendGoods()
        mViewModel.getShoppingCart()
        mViewModel.queryShopCartTotal()
    }

    override fun onResume() {
        super.onResume()
        if (hasLoad) {
            mViewModel.getShoppingCart()
            mViewModel.queryShopCartTotal()
        }
        hasLoad = true
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // The "might buy" block is hidden when there are no recommendations.
        mViewModel.mRecommendGoodsBean.observe(this) { list ->
            if (list.isNotEmpty()) {
                mRecommendGoodsAdapter.setList(list)
                mDataBinding.clMightBuy.visibility = View.VISIBLE
            } else {
                mDataBinding.clMightBuy.visibility = View.GONE
            }
        }
        mViewModel.mShoppingCartBean.observe(this) { data ->
            if (data != null) {
                // 有效商品
                if (data.effectiveItems.size > 0) {
                    mDataBinding.tvEmptyTip.visibility = View.GONE
                    mDataBinding.ivGoShopping.visibility = View.GONE
                    mDataBinding.llShoppingCart.visibility = View.VISIBLE
                    mDataBinding.clSettlement.visibility = View.VISIBLE

                    // Example: the saved copy has goodsId 7 checked, and the new list holds 7 and
                    // 9. Item 7 is checked again, and item 9 keeps the isChecked value the new
                    // bean arrived with.
                    mEffectiveItemsCopy?.forEach {
                        if (it.isChecked == true) {
                            for (effectiveItems in data.effectiveItems) {
                                if (it.goodsId == effectiveItems.goodsId) {
                                    effectiveItems.isChecked = true
                                    break
                                }
                            }
                        }
                    }
                    // Cleared so a later reload with no fresh snapshot does not reapply old
                    // checks.
                    mEffectiveItemsCopy = null

                    mEffectiveAdapter.setList(data.effectiveItems)

                    // Recomputes the total and the select-all state from the restored checks.
                    getAmount(data.effectiveItems)
                } else {
                    mDataBinding.tvEmptyTip.visibility = View.VISIBLE
                    mDataBinding.ivGoShopping.visibility = View.VISIBLE
                    mDataBinding.llShoppingCart.visibility = View.GONE
                    mDataBinding.clSettlement.visibility = View.GONE
                }

                // Adds up item quantities; number1 sums the expired items' goodsTotal for the
                // expired-goods label, so totals 2 and 3 show 5.
                var number = 0
                var number1 = 0
                data.effectiveItems.forEach {
                    number += it.goodsTotal.toInt()
                }

                // 失效商品
                if (data.invalidItems.size > 0) {
                    mInvalidAdapter.setList(data.invalidItems)
                    mDataBinding.clInvalidationGoods.visibility = View.VISIBLE
                } else {
                    mDataBinding.clInvalidationGoods.visibility = View.GONE
                }

                data.invalidItems.forEach {
                    number1 += it.goodsTotal.toInt()
                }

                mDataBinding.tvInvalidGoods.text =
                    String.format(
                        MyStringUtil.getString(R.string.expired_goods_number),
                        number1
                    )
            }
        }

        // After a clear, only the cart list is fetched again, not the count.
        mViewModel.mClearCart.observe(this) {
            if (it != null) {
                mViewModel.getShoppingCart()
            }
        }
        mViewModel.mAddCart.observe(this) {
            if (it != null) {
                ToastUtil.showToast("加入购物车成功")
                mViewModel.getShoppingCart()
                mViewModel.queryShopCartTotal()
            }
        }
        mViewModel.mReplaceCart.observe(this) {
            if (it != null) {
                mViewModel.getShoppingCart()
                mViewModel.queryShopCartTotal()
            }
        }
        mViewModel.mRemoveCart.observe(this) {
            if (it != null) {
                ToastUtil.showToast("删除成功")
                mViewModel.getShoppingCart()
                mViewModel.queryShopCartTotal()
            }
        }
        // The count label changes only for a non-blank value other than "0", so it keeps its old
        // text when the cart empties.
        mViewModel.mCartTotal.observe(this) {
            if (!it.isNullOrBlank() && it != "0") {
                mDataBinding.tvShoppingCart.text =
                    String.format(MyStringUtil.getString(R.string.shopping_cart_number), it)
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mEffectiveAdapter = EffectiveGoodsListAdapter(R.layout.item_shopping_cart, null)
        mDataBinding.rvEffective.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // 侧滑监控
        mDataBinding.rvEffective.setSwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(this)
            // Each row gets one right-side delete item with fixed width and height.
            item.setBackgroundColor(Color.parseColor("#FF3D39"))
            item.setText("删除")
            item.setTextColor(Color.WHITE)
            item.setHeight(200)
            item.setWidth(150)
            rightMenu!!.addMenuItem(item)
        }
        // 橡皮筋侧滑删除功能
        mDataBinding.rvEffective.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            DeleteGoodsDialogHelper.showDialog(this,
                {
                    it.dismiss()
                },
                {
                    it.dismiss()
                    val item = mEffectiveAdapter.getItem(adapterPosition)
                    mViewModel.removeShopCart(item.goodsId)
                    // The snapshot lets the items that remain keep their checks when the removal
                    // reloads the cart.
                    mEffectiveItemsCopy = mViewModel.mShoppingCartBean.value?.effectiveItems
                })

        }
        mDataBinding.rvEffective.adapter = mEffectiveAdapter
        // Saving the snapshot here means the refetch in onResume, on return from the detail
        // screen, restores the checks.
        mEffectiveAdapter.setOnItemClickListener { adapter, _, position ->
            mEffectiveItemsCopy = mViewModel.mShoppingCartBean.value?.effectiveItems
            val item = adapter.getItem(position) as ShoppingCartBean.ItemBean
            openActivity(GoodsDetailActivity::class.java, "id", item.goodsId.toString())
        }
        mEffectiveAdapter.addChildClickViewIds(
            R.id.iv_add,
            R.id.iv_reduce,
            R.id.cb_check,
        )
        mEffectiveAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ShoppingCartBean.ItemBean
            // Line totals use vipPrice for members and bottlePrice for others, the same rule
            // getAmount and select-all use.
            val price = if (LoginManager.getIsVip()) item.vipPrice else item.bottlePrice
            when (view.id) {
                R.id.iv_add -> {
                    // Example: at 10 only a toast shows and no request is sent; at 9 the request
                    // asks for 10.
                    if (item.goodsTotal == 10) {
                        ToastUtil.showToast("数量不能超过10哦")
                    } else {
                        mViewModel.replaceShopCart(item.goodsId, item.goodsTotal + 1)
                    }
                    mEffectiveItemsCopy = mViewModel.mShoppingCartBean.value?.effectiveItems
                }
                R.id.iv_reduce -> {
                    // At quantity 1, the minus button offers deletion instead of asking for 0.
                    if (item.goodsTotal == 1) {
                        DeleteGoodsDialogHelper.showDialog(this,
                            { it.dismiss() },
                            {
                                it.dismiss()
                                mViewModel.removeShopCart(item.goodsId)
                            })
                    } else {
                        mViewModel.replaceShopCart(item.goodsId, item.goodsTotal - 1)
                    }
                    mEffectiveItemsCopy = mViewModel.mShoppingCartBean.value?.effectiveItems
                }
                R.id.cb_check -> {
                    // The clicked row's checkbox already shows its new state, so that value is
                    // copied to the bean and to the view model's list.
                    item.isChecked = view.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked
                    mEffectiveAdapter.notifyItemChanged(position)
                    mViewModel.mShoppingCartBean.value?.effectiveItems!![position]?.isChecked = view.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked
                    // Changes the total by one line instead of summing again. Example: mAmount
                    // "20.00" with 2 × 15.5 checked gives "51.00", and unchecking it gives "20.00"
                    // again.
                    val sub = if (view.findViewById<AppCompatCheckBox>(R.id.cb_check).isChecked)
                        BigDecimal(mAmount).add(
                            BigDecimal(
                                item.goodsTotal
                            ).multiply(BigDecimal(price))
                        )
                            .toString()
                    else  BigDecimal(mAmount).subtract(
                        BigDecimal(
                            item.goodsTotal
                        ).multiply(BigDecimal(price))
                    )
                        .toString()

                    mAmount = sub
                    mDataBinding.tvAmount.text = "¥$mAmount"
                    // After an uncheck, a select-all box that was on is turned off without firing
                    // its listener. The loop leaves on its first pass.
                    if (!item.isChecked) {
                        adapter.data.forEach {
                            if (mDataBinding.ivSelectAll.isChecked) {
                                // 不是全选状态 修改全选标志状态 防止触发全选监听回调
                                mIgnoreChange = true
                                mDataBinding.ivSelectAll.isChecked = false
                                mIgnoreChange = false
                                return@setOnItemChildClickListener
                            }
                        }
                    } else {
                        // After a check, select-all turns on only when no unchecked item has
                        // maxInventory above 0, so unchecked items with no stock do not block it.
                        mEffectiveAdapter.data.forEach {
                            if (!it.isChecked) {
                                if (it.maxInventory > 0){
                                    return@setOnItemChildClickListener
                                }
                            }
                        }
                        mIgnoreChange = true
                        mDataBinding.ivSelectAll.isChecked = true
                        mIgnoreChange = false
                    }
                }
            }

        }

        // Expired items are only shown; no click handlers are attached to them.
        mInvalidAdapter = InvalidGoodsListAdapter(R.layout.item_invalid_goods, null)
        mDataBinding.rvInvalid.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvInvalid.adapter = mInvalidAdapter

        mRecommendGoodsAdapter = RecommendGoodsAdapter(R.layout.item_recommend_goods, null)
        mDataBinding.rvRecommendGoods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvRecommendGoods.adapter = mRecommendGoodsAdapter
        mRecommendGoodsAdapter.addChildClickViewIds(R.id.iv_cart)
        // The cart icon adds one unit. The mAddCart observer shows the success toast and reloads
        // the cart and count.
        mRecommendGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecommendGoodsBean
            if (view.id == R.id.iv_cart) {
                mEffectiveItemsCopy = mViewModel.mShoppingCartBean.value?.effectiveItems
                mViewModel.addShopCart(item.goodsId.toInt(), 1)
            }

        }
        // Saves the snapshot so the onResume refetch after the detail screen keeps the current
        // checks.
        mRecommendGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            mEffectiveItemsCopy = mViewModel.mShoppingCartBean.value?.effectiveItems
            val id = (adapter.getItem(position) as RecommendGoodsBean).goodsId
            openActivity(GoodsDetailActivity::class.java, "id", id)
        }

    }

    override fun initListener() {
        super.initListener()
        mDataBinding.ivGoOpenBlackcard.setOnClickListener {
            openActivity(VipActivity::class.java)
        }
        // CLEAR_TOP with SINGLE_TOP brings back the MainActivity already in the stack, closes the
        // screens above it, and passes index 0.
        mDataBinding.ivGoShopping.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("index", 0)
            startActivity(intent)

        }

        // The false flag is used for the expired-goods dialog and true for the full-cart dialog;
        // each clear triggers a cart reload through mClearCart.
        mDataBinding.tvClearInvalidGoods.setOnClickListener {
            DialogHelper.showCommonDialog(
                this,
                "确定清空失效商品？",
                "",
                "取消",
                "确认",
                { it.dismiss() },
                {
                    it.dismiss()
                    mViewModel.clearShopCart(false)
                    mEffectiveItemsCopy = mViewModel.mShoppingCartBean.value?.effectiveItems
                }
            )
        }

        mDataBinding.tvClearCarts.setOnClickListener {
            DialogHelper.showCommonDialog(
                this,
                "确定清空购物袋？",
                "",
                "取消",
                "确认",
                { it.dismiss() },
                {
                    mViewModel.clearShopCart(true)
                    it.dismiss()
                }
            )
        }

        // Ignored while mIgnoreChange is set. Otherwise it rebuilds the total from zero over items
        // with maxInventory other than 0, setting each one's check to match the box.
        mDataBinding.ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (!mIgnoreChange) {
                mAmount = "0.00"
                for (data in mViewModel.mShoppingCartBean.value?.effectiveItems!!) {
                    if (data.maxInventory != 0) {
                        data.isChecked = isChecked
                        // Example: 1 × 10.00 plus 3 × 2.50 sums to "17.50". Items with
                        // maxInventory 0 keep their check and are left out of the sum.
                        mAmount = BigDecimal(mAmount).add(
                            BigDecimal(
                                data.goodsTotal
                            ).multiply(BigDecimal(if (LoginManager.getIsVip()) data.vipPrice else data.bottlePrice))
                        )
                            .toString()
                    }
                }

                // The loop still runs when unchecking so that each item's check is cleared; only
                // then is the total reset.
                if (!isChecked) {
                    mAmount = "0.00"
                }
                mDataBinding.tvAmount.text = "¥$mAmount"
                // Redraws every row so the checkboxes show the new flags.
                mEffectiveAdapter.notifyItemRangeChanged(0, mViewModel.mShoppingCartBean.value?.effectiveItems!!.size)
            }

        }

        mDataBinding.tvSettleAccounts.setOnClickListener {
            // Checkout is blocked only while the total text is exactly "0.00".
            if (mAmount == "0.00") {
                ToastUtil.showToast("请选择结算商品")
            } else {
                val list: ArrayList<ShoppingCartBean.ItemBean> = ArrayList()
                // Only checked beans are sent, serialized by fastjson into the "data" extra.
                for (data in mViewModel.mShoppingCartBean.value?.effectiveItems!!) {
                    if (data.isChecked) {
                        list.add(data)
                    }
                }

                val intent = Intent(this, SubmitOrderActivity::class.java)
                intent.putExtra("data", JSONObject.toJSONString(list))
                startActivity(intent)

                // 不是全选状态 修改全选标志状态 防止触发全选监听回调
                mIgnoreChange = true
                mDataBinding.ivSelectAll.isChecked = false
                mIgnoreChange = false

            }
        }
    }

    /**
     * Sums goodsTotal × price over the checked items with maxInventory other than 0 and shows it.
     * Then it sets select-all quietly: the box is off if any adapter item, including one with no
     * stock, is unchecked, and on otherwise.
     */
    private fun getAmount(effectiveItems: ArrayList<ShoppingCartBean.ItemBean>) {
        mAmount = "0.00"
        for (data in effectiveItems) {
            if (data.maxInventory != 0) {
                if (data.isChecked == true) {
                    mAmount = BigDecimal(mAmount).add(
                        BigDecimal(
                            data.goodsTotal
                        ).multiply(BigDecimal(if (LoginManager.getIsVip()) data.vipPrice else data.bottlePrice))
                    )
                        .toString()
                }
            }
        }
        mDataBinding.tvAmount.text = "¥$mAmount"

        // Reads the adapter's list, which the cart observer has just set to the same items, so
        // both loops see the same checks.
        for (data in mEffectiveAdapter.data) {
            if (!data.isChecked) {
                // 不是全选状态 修改全选标志状态 防止触发全选监听回调
                mIgnoreChange = true
                mDataBinding.ivSelectAll.isChecked = false
                mIgnoreChange = false
                return
            }
        }
        // 全选状态 修改全选标志状态 防止触发全选监听回调
        mIgnoreChange = true
        mDataBinding.ivSelectAll.isChecked = true
        mIgnoreChange = false

    }
}
