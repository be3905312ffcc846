/*
 * Lists the user's bottle chips and lets them merge a bottle once they own enough chips. initData
 * asks the view model for chips, and the list observer fills the adapter and shows the owned
 * count. A merge click calls compoundBottle, and the result observer shows a MergeDialog and then
 * calls initData again to refresh the counts. mChipsListAdapter is lateinit and assigned only in
 * initAdapter, so the observers rely on initAdapter having run before data arrives. The bottom
 * button returns to MainActivity on tab 1.
 */
package com.ixrovio.bottle.module.bottle.view

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityMergeBinding
import com.ixrovio.bottle.module.bottle.adapter.ChipsListAdapter
import com.ixrovio.bottle.module.bottle.dialog.MergeDialog
import com.ixrovio.bottle.module.bottle.viewmodel.MergeViewModel
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.network.bean.ChipsItemBean

/**
 * @desc：瓶瓶合成
 */
class MergeActivity: BaseLifeCycleActivity<MergeViewModel, ActivityMergeBinding>() {
    override fun getLayoutId(): Int {
       return R.layout.activity_merge
    }

    private lateinit var mChipsListAdapter: ChipsListAdapter
    override fun initView() {
        super.initView()
        mDataBinding.titlebarBottleMerge.setTitle("瓶瓶合成")
        mDataBinding.titlebarBottleMerge.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getChips();
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mChipsList.observe(this, Observer {
            // An empty list is ignored, so the previous rows and chip count stay on screen.
            if(it.isNotEmpty()) {
                mChipsListAdapter.setList(it)
                // 碎片数量 使用第一个的
                mDataBinding.tvChipsNumber.text = it[0].ownChipsNumber.toString()
            }
        })
        mViewModel.mMergeResultBean.observe(this, Observer {
            // A null result is skipped, so no dialog is shown and no refresh is done.
            if(it != null) {
                MergeDialog(this, it).show()
                // 重新获取数据
                initData()
            }
        })
    }

    override fun initAdapter() {
        // The adapter starts with no data, and setList in the chip observer fills it later.
        mChipsListAdapter = ChipsListAdapter(R.layout.item_bottle_chips, null)
        mDataBinding.rvBottleChips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvBottleChips.adapter = mChipsListAdapter
        // Only views registered here trigger the item child click listener below. Without this
        // line, tv_merge taps would never reach it.
        mChipsListAdapter.addChildClickViewIds(R.id.tv_merge)
        mChipsListAdapter.setOnItemChildClickListener { adapter, view, pos ->

            if(view.id == R.id.tv_merge) {
                val item = adapter.data[pos] as ChipsItemBean
                // For example, owning 3 of 5 needed chips ignores the tap without feedback, while
                // owning 5 of 5 starts the merge. The second argument is always 0 here.
                if(item.ownChipsNumber >= item.chipsNumber) {
                    // 进行合成
                    mViewModel.compoundBottle(item.bottleId, 0);
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvGetMoreBottles.setOnClickListener {
            // 跳转首页对应tab
            val intent: Intent = Intent(this, MainActivity::class.java)
            // The flags are the same as on the other entry pages. Index 1 selects the second tab.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP;
            intent.putExtra("index", 1);//选择tab位置
            startActivity(intent);
        }
    }
}
