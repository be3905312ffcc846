/*
 * Lets the user choose which of their bottles, and how many of each, to spend on an interaction
 * that costs mNumber bottles. The view model delivers the user's bottle list and total bottle
 * count through LiveData. When the list arrives, each item's payNumber is pre-filled and the
 * running total is kept in mAmount. The plus and minus buttons in the adapter change one item's
 * payNumber and mAmount together. With enough bottles selected, confirming posts a
 * BottleToInteractEvent over EventBus with the chosen bottles and closes the screen.
 */
package com.ixrovio.bottle.module.wish.view

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityBottleToInteractBinding
import com.ixrovio.bottle.model.event.BottleToInteractEvent
import com.ixrovio.bottle.module.vip.adapter.BottlePayListAdapter
import com.ixrovio.bottle.module.wish.viewmodel.BottleToInteractViewModel
import com.ixrovio.bottle.network.bean.InteractionItemBean
import com.ixrovio.bottle.network.bean.UserBottleItemBean

import org.greenrobot.eventbus.EventBus

class BottleToInteractActivity : BaseLifeCycleActivity<BottleToInteractViewModel, ActivityBottleToInteractBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_bottle_to_interact

    private lateinit var mAdapter: BottlePayListAdapter

    private var mNumber: Int = 2       // 总共要多少瓶数量

    /**
     * Running total of payNumber across all items. It is compared with mNumber to decide whether
     * confirm is allowed and which flag setListData receives.
     */
    private var mAmount: Int = 0

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("选择瓶瓶")
    }

    override fun initData() {
        super.initData()
        // Both calls only start loading. Their results arrive through the LiveData observed in
        // initDataObserver.
        mViewModel.getUserBottle()
        mViewModel.getUserBottleNUmber()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mBottleNUmber.observe(this){
            mDataBinding.tvMyBottleNumber.text = it.toString()
        }

        mViewModel.mUserBottleList.observe(this){
            // Pre-select bottles in list order until the required number is covered
            it.forEach { bottle ->
                if (mAmount < mNumber && (mNumber - mAmount) >= bottle.number) {
                    bottle.payNumber = bottle.number
                    mAmount += bottle.number
                } else if (mAmount < mNumber && (mNumber - mAmount) < bottle.number) {
                    bottle.payNumber = mNumber -mAmount
                    mAmount += (mNumber - mAmount)
                } else {
                    bottle.payNumber = 0
                }
            }
            mAdapter.setListData(it,false)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = BottlePayListAdapter(R.layout.item_bottle_pay, null)
        mDataBinding.rvBottlePay.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvBottlePay.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.tv_reduce, R.id.tv_add)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_add -> {
                    // mAmount and the item's payNumber change together, so the total stays equal
                    // to the sum of all payNumber values.
                    mAmount++
                    mViewModel.mUserBottleList.value!![position].payNumber =
                        mViewModel.mUserBottleList.value!![position].payNumber!! + 1

                    // Once the total reaches mNumber the list is redrawn with false as the second
                    // argument; below that, with true.
                    if (mAmount >= mNumber) {
                        mAdapter.setListData(
                            mViewModel.mUserBottleList.value as ArrayList<UserBottleItemBean>,
                            false
                        )
                    } else {
                        mAdapter.setListData(
                            mViewModel.mUserBottleList.value as ArrayList<UserBottleItemBean>,
                            true
                        )
                    }
                }

                R.id.tv_reduce -> {
                    // This branch always redraws the list with true as the second argument,
                    // whatever the new total is.
                    mAmount--
                    mViewModel.mUserBottleList.value!![position].payNumber =
                        mViewModel.mUserBottleList.value!![position].payNumber!! - 1
                    mAdapter.setListData(
                        mViewModel.mUserBottleList.value as ArrayList<UserBottleItemBean>,
                        true
                    )
                }
            }
         }
    }

    override fun initListener() {
        super.initListener()

        mDataBinding.titleBar.setLeftClick {
            finish()
        }

        mDataBinding.tvConfirm.setOnClickListener {
            if (mAmount < mNumber) {
                ToastUtil.showLongToast("已选中的瓶瓶数量不够支付～")
            } else {
                val bottle = BottleToInteractEvent()
                var bottleList = arrayListOf<InteractionItemBean.Bottle>()
                // Only items with a positive payNumber become InteractionItemBean.Bottle entries.
                // bottleId is converted to a string, and bottleCount carries the chosen quantity.
                for (item in mViewModel.mUserBottleList.value as ArrayList<UserBottleItemBean>) {
                    if(item.payNumber!!>0){
                       var bottleInteract = InteractionItemBean.Bottle()
                        with(bottleInteract){
                            this.bottleId = item.bottleId.toString()
                            this.bottleImage = item.bottleImage
                            this.bottleName = item.name
                            this.bottleCount = item.payNumber!!
                        }
                        bottleList.add(bottleInteract)
                    }
                }
                bottle.setBottleList(bottleList)
                // Subscribers to BottleToInteractEvent receive the chosen bottles, and finish()
                // then leaves this screen.
                EventBus.getDefault().post(bottle)
                finish()
            }
        }
    }
}
