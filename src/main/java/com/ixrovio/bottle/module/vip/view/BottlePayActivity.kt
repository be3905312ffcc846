/*
 * Lets the user pay a required number of bottles, read from the launching intent, by spreading
 * that target across the bottles they own. The bottle list arrives through the view model and is
 * filled greedily until the target is met. The add and reduce buttons then change each row's
 * payNumber, while mAmount keeps the running total. Confirming sends only rows with a positive
 * payNumber. A non-null result opens either the gift screen with the order id or the success
 * screen, then closes this one.
 */
package com.ixrovio.bottle.module.vip.view

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityBottlePayBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.vip.adapter.BottlePayListAdapter
import com.ixrovio.bottle.module.vip.viewmodel.BottlePayViewModel
import com.ixrovio.bottle.network.bean.PaymentAmountBean
import com.ixrovio.bottle.network.bean.UserBottleItemBean

/**
 * 瓶瓶支付
 */
class BottlePayActivity : BaseLifeCycleActivity<BottlePayViewModel, ActivityBottlePayBinding>() {
    private lateinit var mBottlePayListAdapter: BottlePayListAdapter
    /**
     * 当前选中瓶子数量
     */
    private var mAmount: Int = 0
    /**
     * 额度指标
     */
    private var mNumber: Int = 0
    /**
     * 要开通的会员等级
     */
    private var mVipType: Int = 0
    /**
     * 是否是赠送会员
     */
    private var mAsGift: Boolean = false

    override fun initView() {
        super.initView()
        mDataBinding.titlebarBottlePay.setTitle("瓶瓶支付")
        mDataBinding.titlebarBottlePay.setLeftClick {
            finish()
        }
        // Missing extras fall back to 0 and false. Without "number" the target is 0, so the check
        // at confirm time passes even when nothing is selected.
        mNumber = intent.getIntExtra("number", 0)
        mVipType = intent.getIntExtra("vipType", 0)
        mAsGift = intent.getBooleanExtra("asGift", false)
        mDataBinding.tvRequiredBottleNumber.text = String.format(MyStringUtil.getString(R.string.bottle_pay), mNumber)
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserBottle()
        mViewModel.getUserBottleNUmber()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mUserBottleList.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                for (bean in list) {
                    // Greedy fill in list order: each bottle gives all it has while that still
                    // fits, and the first bottle that would overshoot gives only the remainder.
                    // Every bottle after that gives 0. With a target of 10 and bottles of 4, 8 and
                    // 3, payNumber becomes 4, 6 and 0, and mAmount ends at 10.
                    if (mAmount < mNumber && mNumber - mAmount >= bean.number) {
                        bean.payNumber = bean.number
                        mAmount += bean.number
                    } else if (mAmount < mNumber && mNumber - mAmount < bean.number) {
                        bean.payNumber = mNumber - mAmount
                        mAmount += (mNumber - mAmount)
                    } else {
                        bean.payNumber = 0
                    }
                }
                // The list is handed over after payNumber has been set on the same bean objects,
                // so the rows show the pre-filled amounts.
                mBottlePayListAdapter.setListData(list, false)
            }
        })
        mViewModel.mBottleNUmber.observe(this, Observer {
            mDataBinding.tvMyBottleNumber.text = it.toString()
        })
        mViewModel.mVipResultBean.observe(this, Observer {
            // Only a non-null result navigates, and finish() runs after either branch so the
            // payment screen leaves the back stack.
            if (it != null) {
                if (mAsGift) {
                    val intent = Intent(this, VipGiftActivity::class.java)
                    intent.putExtra("orderId", it.orderId)
                    intent.putExtra("vipType", mVipType)
                    startActivity(intent)
                } else {
                    openActivity(VipOpenSuccessActivity::class.java)
                }
                finish()
            }

        })
    }

    override fun initAdapter() {
        super.initAdapter()
        mBottlePayListAdapter = BottlePayListAdapter(R.layout.item_bottle_pay, null)
        mDataBinding.rvBottlePay.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvBottlePay.adapter = mBottlePayListAdapter
        // Taps on a row's reduce and add views reach the child-click listener below. There,
        // position indexes the view model's list directly, which is the same list object given to
        // the adapter by the observer.
        mBottlePayListAdapter.addChildClickViewIds(R.id.tv_reduce, R.id.tv_add)
        mBottlePayListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_add -> {
                    // mAmount and the row's payNumber change together, so mAmount keeps tracking
                    // the sum of payNumber across rows.
                    mAmount++
                    mViewModel.mUserBottleList.value!![position].payNumber++
                    if (mAmount >= mNumber) {
                        mBottlePayListAdapter.setListData(mViewModel.mUserBottleList.value as ArrayList<UserBottleItemBean>, false)
                    } else {
                        mBottlePayListAdapter.setListData(mViewModel.mUserBottleList.value as ArrayList<UserBottleItemBean>, true)
                    }
                }
                R.id.tv_reduce -> {
                    mAmount--
                    mViewModel.mUserBottleList.value!![position].payNumber--
                    mBottlePayListAdapter.setListData(mViewModel.mUserBottleList.value as ArrayList<UserBottleItemBean>, true)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvConfirmPay.setOnClickListener {
            // Payment is refused while the selected total is below the target; at or above it, the
            // request is built.
            if (mAmount < mNumber) {
                ToastUtil.showLongToast("已选中的瓶瓶数量不够支付～")
            } else {
                val list = ArrayList<PaymentAmountBean>()
                // Rows with a payNumber of zero are left out, so the request carries (bottleId,
                // payNumber) pairs only for the bottles actually used.
                for (bean in mViewModel.mUserBottleList.value as ArrayList<UserBottleItemBean>) {
                    if (bean.payNumber > 0) {
                        list.add(PaymentAmountBean(bean.bottleId, bean.payNumber))
                    }
                }
                mViewModel.bottlePay(LoginManager.token, mVipType, mAsGift, list)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bottle_pay
    }
}
