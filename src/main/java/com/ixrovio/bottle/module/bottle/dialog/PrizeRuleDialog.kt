/*
 * Lists prizes in a horizontally scrolling row inside a modal dialog with a close icon that
 * dismisses it. The init block builds the adapter from the given list. It then gives the same
 * RecyclerView a horizontal layout manager, a spacing decoration and that adapter.
 */
package com.ixrovio.bottle.module.bottle.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.bottle.adapter.PrizeListAdapter
import com.ixrovio.bottle.module.widget.HorizontalItemDecoration
import com.ixrovio.bottle.network.bean.PrizeItemBean

class PrizeRuleDialog(
    context: Context, prizeList: ArrayList<PrizeItemBean>
) : Dialog(context, R.style.CommonDialogStyle) {
    /**
     * Set in init and not replaced afterwards.
     */
    private lateinit var mPrizeListAdapter: PrizeListAdapter

    init {
        val mView = LayoutInflater.from(context).inflate(R.layout.dialog_prize_rules, null)
        setContentView(mView)
        mView.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        mPrizeListAdapter = PrizeListAdapter(R.layout.item_prize, prizeList)
        mView.findViewById<RecyclerView>(R.id.rv_prize)
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mView.findViewById<RecyclerView>(R.id.rv_prize)
            .addItemDecoration(HorizontalItemDecoration(10, context))
        mView.findViewById<RecyclerView>(R.id.rv_prize).adapter = mPrizeListAdapter
    }
}
