/*
 * Shows a prize result handed over as a JSON string in the "data" extra. onCreate parses it into a
 * DeliverResultBean, shows its amount and lays out its bottle list as a swipeable card stack. The
 * exchange button sends the user back to MainActivity on tab 0.
 */
package com.ixrovio.bottle.module.bottle.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityDeliverPrizeBinding
import com.ixrovio.bottle.module.bottle.adapter.DeliverPrizeAdapter
import com.ixrovio.bottle.module.bottle.viewmodel.DeliverPrizeViewModel
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.network.bean.DeliverResultBean
import me.yuqirong.cardswipelayout.CardItemTouchHelperCallback
import me.yuqirong.cardswipelayout.CardLayoutManager

/**
 * @desc：派送奖励
 */
class DeliverPrizeActivity: BaseLifeCycleActivity<DeliverPrizeViewModel, ActivityDeliverPrizeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_deliver_prize
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.titlebarDeliverPrize.setTitle("查看奖励")
        mDataBinding.titlebarDeliverPrize.setLeftClick {
            finish()
        }

        // If the "data" extra is missing or blank, onCreate returns after setting up the title
        // bar. The amount text and the card list then stay empty.
        val data = intent.getStringExtra("data")
        if(data.isNullOrBlank()) {
            return
        }
        // fastjson maps the JSON fields onto DeliverResultBean by name.
        val deliverResultBean = JSONObject.parseObject(data, DeliverResultBean::class.java)
        mDataBinding.tvNumber.text = deliverResultBean.amount.toString()
        // 初始化适配器
        val mDeliverPrizeAdapter =
            DeliverPrizeAdapter(R.layout.item_deliver_prize, deliverResultBean?.bottleInfoList)
        // The callback and the adapter get the same bottleInfoList, so swipes and the shown cards
        // work on one list.
        val cardCallback =
            CardItemTouchHelperCallback(mDeliverPrizeAdapter, deliverResultBean.bottleInfoList)
        val touchHelper = ItemTouchHelper(cardCallback)
        // CardLayoutManager takes both the RecyclerView and the touch helper. The helper is then
        // attached to that same RecyclerView before the adapter is set.
        val cardLayoutManager = CardLayoutManager(mDataBinding.rvDeliverPrize, touchHelper)
        mDataBinding.rvDeliverPrize.setLayoutManager(cardLayoutManager)
        touchHelper.attachToRecyclerView(mDataBinding.rvDeliverPrize)
        mDataBinding.rvDeliverPrize.setAdapter(mDeliverPrizeAdapter)
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvExchange.setOnClickListener {
            // 跳转首页对应tab
            val intent: Intent = Intent(this, MainActivity::class.java)
            // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is kept. The
            // activities above it are finished and it gets this intent through onNewIntent instead
            // of being recreated.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP;
            intent.putExtra("index", 0);//选择tab位置
            startActivity(intent);
        }
    }
}
