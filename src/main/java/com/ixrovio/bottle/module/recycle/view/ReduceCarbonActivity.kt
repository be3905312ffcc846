/*
 * Shows the bottle carbon-reduction statistics screen. On data init it asks ReduceCarbonViewModel
 * to fetch the totals, and the observer on mCarbonInfo fills seven TextViews. Each value is
 * written with thousands grouping plus a unit suffix, and the suffix is drawn at a smaller fixed
 * size than the number.
 */
package com.ixrovio.bottle.module.recycle.view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityReduceCarbonBinding
import com.ixrovio.bottle.module.recycle.viewmodel.ReduceCarbonViewModel
import java.text.DecimalFormat

/**
 * Description 瓶瓶减碳界面
 */
class ReduceCarbonActivity : BaseLifeCycleActivity<ReduceCarbonViewModel, ActivityReduceCarbonBinding>() {

    override fun getLayoutId() = R.layout.activity_reduce_carbon

    override fun initView() {
        super.initView()
        mDataBinding.titlebarReduceCarbon.setTitle("瓶瓶减碳")
        // The title bar's left button just closes this screen.
        mDataBinding.titlebarReduceCarbon.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // The fetch is asynchronous. Its result comes back only through mCarbonInfo and is
        // rendered by the observer registered in initDataObserver.
        mViewModel.getReduceCarbonInfo()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // screen is started. Every new value rewrites all seven fields.
        mViewModel.mCarbonInfo.observe(this){
            // 数据赋值
            val bottleTotal = DecimalFormat("#,###").format(it.total)+"（个）"
            val totleBottleNumber = SpannableStringBuilder(bottleTotal)
            // The span starts at the full-width bracket, so only "（个）" is drawn at 30 px and the
            // number keeps the TextView's own size. Because the formatted number contains only
            // digits and separators, indexOf always finds the appended suffix.
            totleBottleNumber.setSpan(AbsoluteSizeSpan(30),bottleTotal.indexOf("（"),bottleTotal.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvTotleBottle.text = totleBottleNumber

            val carbonTotal = DecimalFormat("#,###").format(it.carbonTotal)+"克"
            val dischargeReduceNumber = SpannableStringBuilder(carbonTotal)
            // Same pattern as above: the span covers only the trailing "克".
            dischargeReduceNumber.setSpan(AbsoluteSizeSpan(30),carbonTotal.indexOf("克"),carbonTotal.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvDischarge.text = dischargeReduceNumber

            val tvPeopleNumber = DecimalFormat("#,###").format(it.userTotal)+"人"
            val tvPeopleNumberSB = SpannableStringBuilder(tvPeopleNumber)
            tvPeopleNumberSB.setSpan(AbsoluteSizeSpan(30),tvPeopleNumber.indexOf("人"),tvPeopleNumber.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvPeopleNumber.text = tvPeopleNumberSB

            val machineTotal = DecimalFormat("#,###").format(it.machineTotal)+"台"
            val tvRecoveryMachineNumberSB = SpannableStringBuilder(machineTotal)
            tvRecoveryMachineNumberSB.setSpan(AbsoluteSizeSpan(30),machineTotal.indexOf("台"),machineTotal.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvRecoveryMachineNumber.text = tvRecoveryMachineNumberSB

            // The "+" suffix is searched with indexOf, which finds the appended one because the
            // formatted number itself contains no plus sign.
            val cityTotal = DecimalFormat("#,###").format(it.cityTotal)+"+"
            val tvSettledNumber = SpannableStringBuilder(cityTotal)
            tvSettledNumber.setSpan(AbsoluteSizeSpan(30),cityTotal.indexOf("+"),cityTotal.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvSettledNumber.text = tvSettledNumber

            // Beverage-machine and machine counts share the "台" suffix, but each searches its own
            // string, so the spans do not interfere.
            val beverageVendingMachineTotal = DecimalFormat("#,###").format(it.beverageVendingMachineTotal)+"台"
            val tvBeverageMachineNumberSB = SpannableStringBuilder(beverageVendingMachineTotal)
            tvBeverageMachineNumberSB.setSpan(AbsoluteSizeSpan(30),beverageVendingMachineTotal.indexOf("台"),beverageVendingMachineTotal.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvBeverageMachineNumber.text = tvBeverageMachineNumberSB

            val franchiseStoreTotal = DecimalFormat("#,###").format(it.franchiseStoreTotal)+"+"
            val tvConvenienceStoreNumberSB = SpannableStringBuilder(franchiseStoreTotal)
            tvConvenienceStoreNumberSB.setSpan(AbsoluteSizeSpan(30),franchiseStoreTotal.indexOf("+"),franchiseStoreTotal.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvConvenienceStoreNumber.text  = tvConvenienceStoreNumberSB
        }
    }


}
