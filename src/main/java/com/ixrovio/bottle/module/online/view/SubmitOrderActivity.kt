/*
 * Shows an order confirmation screen for one restaurant's cart and hands the order on to the
 * payment screen. initView reads the restaurant, dining type and location from the launching
 * intent into the view model. initData asks the view model for the cart, and the observer on
 * mShopCartList fills the goods list and computes the displayed totals. Listeners let the user
 * pick a dining mode and enter a phone number before the submit button sends everything as intent
 * extras. State passes between these steps only through the view model fields and the bound views.
 */
package com.ixrovio.bottle.module.online.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityOnlineSubmitOrderBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.online.adapter.OrderGoodsListAdapter
import com.ixrovio.bottle.module.online.viewmodel.SubmitOrderViewModel
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.network.bean.HomeMenuBean
import java.math.BigDecimal
import java.text.DecimalFormat

class SubmitOrderActivity : BaseLifeCycleActivity<SubmitOrderViewModel, ActivityOnlineSubmitOrderBinding>() {

    /**
     * Assigned in initAdapter and read by the cart observer, so initAdapter must run before the
     * first cart emission or the observer throws UninitializedPropertyAccessException.
     */
    private lateinit var mOrderGoodsListAdapter: OrderGoodsListAdapter

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("确认订单")
        // The restaurantInfo extra is parsed from JSON with fastjson. Its brandId, restaurantId,
        // name, address and distance are read below without checks, so the launching intent must
        // carry it.
        mViewModel.mRestaurantInfo = JSONObject.parseObject(intent.getStringExtra("restaurantInfo"),
            HomeMenuBean.RestaurantInfo::class.java)
        mViewModel.mDiningType = intent.getStringExtra("eatType")
        mViewModel.mBrandId = intent.getIntExtra("brandId", 0)
        mViewModel.mCity = intent.getStringExtra("cityName")
        mViewModel.mProvince = intent.getStringExtra("provinceName")
        // These defaults apply only when the extras are absent. The coordinates are stored only to
        // pass them on to SelectShopActivity.
        mViewModel.mLatitude = intent.getDoubleExtra("latitude", 31.23037)
        mViewModel.mLongitude = intent.getDoubleExtra("longitude", 121.4737)
        // A known dining type hides the chooser and keeps that type. Any other value, including a
        // missing extra, hides the label, leaves the chooser visible and starts as EAT_IN.
        if (mViewModel.mDiningType == "TAKE_AWAY") {
            mDataBinding.llChooseEatType.visibility = View.GONE
            mViewModel.mDiningType = "TAKE_AWAY"
        } else if (mViewModel.mDiningType == "EAT_IN") {
            mDataBinding.llChooseEatType.visibility = View.GONE
            mViewModel.mDiningType = "EAT_IN"
        } else {
            mDataBinding.tvEatType.visibility = View.GONE
            mViewModel.mDiningType = "EAT_IN"
        }
        // Brand ids other than these four keep whatever image the layout declares.
        when (mViewModel.mRestaurantInfo.brandId) {
            2 -> {
                mDataBinding.ivShop.setImageResource(R.drawable.icon_shop_naixue)
            }
            10 -> {
                mDataBinding.ivShop.setImageResource(R.drawable.icon_shop_starbucks)
            }
            13 -> {
                mDataBinding.ivShop.setImageResource(R.drawable.icon_shop_luckin)
            }
            19 -> {
                mDataBinding.ivShop.setImageResource(R.drawable.icon_shop_heytea)
            }
        }
        mDataBinding.tvShopName.text = mViewModel.mRestaurantInfo.restaurantName
        mDataBinding.tvShopAddress.text = mViewModel.mRestaurantInfo.restaurantAddress
        mDataBinding.tvDistance.text = CommonUtil.mToKm(mViewModel.mRestaurantInfo.distance)
        // The badge is set here and set again each time the cart observer runs.
        if (LoginManager.isVip) {
            mDataBinding.ivIsVip.setBackgroundResource(R.drawable.icon_black_card_light)
        } else {
            mDataBinding.ivIsVip.setBackgroundResource(R.drawable.icon_bottle_price)
        }
        mDataBinding.etInputPhone.setText(LoginManager.userPhone)
    }

    override fun initData() {
        super.initData()
        // The cart is requested with the brand and restaurant ids from the parsed restaurant info,
        // not with the separate brandId extra.
        mViewModel.getShopCartData(mViewModel.mRestaurantInfo.brandId,
            mViewModel.mRestaurantInfo.restaurantId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mShopCartList.observe(this) {
            mOrderGoodsListAdapter.setList(it)
            // Three price totals are built from three different item price fields, each weighted
            // by the item quantity. Which one is displayed depends on LoginManager.isVip.
            var total = BigDecimal(0)
            var vipTotal = BigDecimal(0)
            var npTotal = BigDecimal(0)
            var accessoriesTotal = BigDecimal(0)
            var totalCount = 0
            it.forEach { item ->
                total = total.add(
                    BigDecimal(item.productOfficialPrice.toString()).multiply(BigDecimal(item.total)))
                vipTotal = vipTotal.add(
                    BigDecimal(item.productPrice.toString()).multiply(BigDecimal(item.total)))
                npTotal = npTotal.add(
                    BigDecimal(item.productVipPrice.toString()).multiply(BigDecimal(item.total)))
                accessoriesTotal = accessoriesTotal.add(
                    BigDecimal(item.accessoriesPrice.toString()).multiply(BigDecimal(item.total)))
                totalCount += item.total
            }
            // Accessory cost is added equally to all three totals, so it never changes the saved
            // amount.
            total = total.add(accessoriesTotal)
            vipTotal = vipTotal.add(accessoriesTotal)
            npTotal = npTotal.add(accessoriesTotal)
            // Example: one line with quantity 2, official 20, productPrice 18, productVipPrice 15
            // and accessories 2 gives total 44, vipTotal 40 and npTotal 34. A VIP sees ¥34.00 and
            // saves 10.00. Others see ¥40.00, save 4.00 and get the open-VIP row.
            if (LoginManager.isVip) {
                mDataBinding.tvSave.text =
                    "已省${DecimalFormat("#0.00").format(total.subtract(npTotal))}元"
                mDataBinding.tvPrice.text = "¥${DecimalFormat("#0.00").format(npTotal)}"
                mDataBinding.tvPrice2.text = "¥${DecimalFormat("#0.00").format(npTotal)}"
                mDataBinding.ivIsVip.setBackgroundResource(R.drawable.icon_black_card_light)
                mDataBinding.llOpenVip.visibility = View.GONE
            } else {
                mDataBinding.tvSave.text =
                    "已省${DecimalFormat("#0.00").format(total.subtract(vipTotal))}元"
                mDataBinding.tvPrice.text = "¥${DecimalFormat("#0.00").format(vipTotal)}"
                mDataBinding.tvPrice2.text = "¥${DecimalFormat("#0.00").format(vipTotal)}"
                mDataBinding.ivIsVip.setBackgroundResource(R.drawable.icon_bottle_price)
                mDataBinding.llOpenVip.visibility = View.VISIBLE
            }
            // The count is the sum of the quantities, not the number of distinct lines.
            mDataBinding.tvGoodsTotal.text = "共${totalCount}件"
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // The adapter starts with no data. Only the cart observer fills it.
        mOrderGoodsListAdapter = OrderGoodsListAdapter(R.layout.item_online_order_goods, null)
        mDataBinding.rvGoods.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvGoods.adapter = mOrderGoodsListAdapter
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }
        mDataBinding.etInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear icon is shown only while the field holds non-blank text. Clearing it
            // re-runs this watcher and hides the icon again.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    mDataBinding.ivClear.visibility = View.GONE
                } else {
                    mDataBinding.ivClear.visibility = View.VISIBLE
                }
            }
        })
        mDataBinding.ivClear.setOnClickListener {
            mDataBinding.etInputPhone.setText("")
        }
        // These two handlers are the only places that change the dining type after initView. Each
        // one swaps the highlighted background and check icon between the two options.
        mDataBinding.llEatIn.setOnClickListener {
            mViewModel.mDiningType = "EAT_IN"
            mDataBinding.llEatIn.setBackgroundResource(R.drawable.bg_yellow_conner16)
            mDataBinding.ivEatIn.visibility = View.VISIBLE
            mDataBinding.llTakeAway.setBackgroundResource(R.drawable.border_black_conner16)
            mDataBinding.ivTakeAway.visibility = View.GONE
        }
        mDataBinding.llTakeAway.setOnClickListener {
            mViewModel.mDiningType = "TAKE_AWAY"
            mDataBinding.llEatIn.setBackgroundResource(R.drawable.border_black_conner16)
            mDataBinding.ivEatIn.visibility = View.GONE
            mDataBinding.llTakeAway.setBackgroundResource(R.drawable.bg_yellow_conner16)
            mDataBinding.ivTakeAway.visibility = View.VISIBLE
        }
        mDataBinding.llOpenVip.setOnClickListener {
            openActivity(VipActivity::class.java)
        }
        mDataBinding.tvSubmitOrder.setOnClickListener {
            // Submission goes ahead only when CommonUtil accepts the typed number. Otherwise a
            // toast asks for a correct phone number and nothing is sent.
            if (CommonUtil.isValidPhoneNumber(mDataBinding.etInputPhone.text.toString())) {
                val intent = Intent(this, OnlinePayOrderActivity::class.java)
                intent.putExtra("restaurantInfo",
                    JSONObject.toJSONString(mViewModel.mRestaurantInfo))
                // The total is passed as the displayed text, including the ¥ sign and two
                // decimals. This reflects whichever VIP or non-VIP total the observer last wrote.
                intent.putExtra("totalPrice", mDataBinding.tvPrice2.text.toString())
                // The cart sent is the LiveData's current value, serialized as JSON at the moment
                // of the tap.
                intent.putExtra("shopCartList",
                    JSONObject.toJSONString(mViewModel.mShopCartList.value))
                intent.putExtra("diningType", mViewModel.mDiningType)
                intent.putExtra("phoneNumber", mDataBinding.etInputPhone.text.toString())
                startActivity(intent)
            } else {
                ToastUtil.showToast("请填写正确的手机号码")
            }
        }
        mDataBinding.llChange.setOnClickListener {
            // The shop selector gets the location extras this screen received. This activity is
            // not finished, so it stays on the back stack.
            val intent = Intent(this, SelectShopActivity::class.java)
            intent.putExtra("brandId", mViewModel.mBrandId)
            intent.putExtra("cityName", mViewModel.mCity)
            intent.putExtra("provinceName", mViewModel.mProvince)
            intent.putExtra("latitude", mViewModel.mLatitude)
            intent.putExtra("longitude", mViewModel.mLongitude)
            startActivity(intent)
        }
    }

    /**
     * Supplies the layout that the bound view fields come from.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_online_submit_order
    }
}
