/*
 * Shows the cart's items in a dialog anchored to the bottom of the screen, with a RecyclerView,
 * and passes user actions to the caller's callbacks. The adapter is kept in the object-level
 * mAdapter, so calcDialogData can refresh the list of the most recently shown dialog after the
 * caller changes counts. The plus and minus buttons report +1 or -1 with the row position through
 * onChangeCount. The clear area calls onClear, and the checkout text passes the dialog itself to
 * onCheckOut, so the caller decides when to close it.
 */
package com.ixrovio.bottle.module.online.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.online.adapter.OnlineShopCartAdapter
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean

object ShopCartDialogHelper {
    /**
     * Null until the first showDialog call, and replaced by a new adapter on each later call.
     */
    var mAdapter: OnlineShopCartAdapter? = null

    fun showDialog(
        activity: Activity?,
        goodsList: ArrayList<OnlineOrderShopCartBean.ShopCartItem>,
        onClear: () -> Unit = {},
        onChangeCount: (type: Int, position: Int) -> Unit = { type, position -> },
        onCheckOut: (dialog: Dialog) -> Unit = {}
    ) {
        if (activity == null || activity.isDestroyed) {
            return
        }

        val mShopCartDialog = Dialog(activity, R.style.CommonDialogStyle)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_shop_cart, null)

        val llClear: View = contentView.findViewById(R.id.ll_clear)
        val rlCheckOut: View = contentView.findViewById(R.id.rl_checkout)
        val tvCheckOut: View = contentView.findViewById(R.id.tv_checkout)
        val rvGoods: RecyclerView = contentView.findViewById(R.id.rv_goods)

        mAdapter = OnlineShopCartAdapter(R.layout.item_online_shop_cart, null)
        mAdapter?.addChildClickViewIds(R.id.add_count, R.id.reduce_count)
        // Only the two ids registered above trigger this; position is the row that was tapped.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.add_count -> onChangeCount(1, position)
                R.id.reduce_count -> onChangeCount(-1, position)
            }
        }
        rvGoods.layoutManager = LinearLayoutManager(activity)
        rvGoods.adapter = mAdapter

        // Fills the new adapter with the starting list through the same path that later refreshes
        // use.
        calcDialogData(goodsList)

        mShopCartDialog.setContentView(contentView)
        llClear.setOnClickListener {
            onClear.invoke()
        }
        // The rlCheckOut view only closes the dialog, while tvCheckOut leaves closing to
        // onCheckOut.
        rlCheckOut.setOnClickListener {
            mShopCartDialog.dismiss()
        }
        tvCheckOut.setOnClickListener {
            onCheckOut.invoke(mShopCartDialog)
        }
        mShopCartDialog.window?.setGravity(Gravity.BOTTOM)
        mShopCartDialog.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        mShopCartDialog.setCancelable(true)
        mShopCartDialog.setCanceledOnTouchOutside(true)
        mShopCartDialog.show()
    }

    fun calcDialogData(goodsList: ArrayList<OnlineOrderShopCartBean.ShopCartItem>) {
        // If no dialog has been shown yet, there is no adapter and the call does nothing.
        if (mAdapter == null) {
            return
        }
        mAdapter?.setList(goodsList)
    }
}
