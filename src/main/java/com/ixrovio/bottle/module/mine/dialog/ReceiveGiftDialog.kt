/*
 * Shows a full-screen dialog listing received gift package prizes. GiftPrizeListAdapter renders
 * them in a vertical MaxHeightRecyclerView. The grouped content appears only once the firework
 * animation's callback runs. The skin button closes the dialog and then invokes the caller's
 * callback.
 */
package com.ixrovio.bottle.module.mine.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.module.mine.adapter.GiftPrizeListAdapter
import com.ixrovio.bottle.module.widget.MaxHeightRecyclerView
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.GiftPackageItemBean

object ReceiveGiftDialog {
    fun showDialog(
        activity: Activity?,
        listData: ArrayList<GiftPackageItemBean.GiftPackageItemInfo>,
        onSetSkin: () -> Unit = {},
    ) {
        // The call returns without showing anything when the activity is null or already
        // destroyed.
        if (activity == null || activity.isDestroyed) {
            return
        }
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_receive_gift_package_prize, null)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvSetSkin = inflate.findViewById<RadiusTextView>(R.id.tv_set_skin)
        val rvGiftPrizeList = inflate.findViewById<MaxHeightRecyclerView>(R.id.rv_gift_prize_list)
        val group = inflate.findViewById<Group>(R.id.group)
        val lottieFirework = inflate.findViewById<LottieAnimationView>(R.id.lottie_firework)
        // The views in the Group stay in their layout-defined state until CommonUtil.playGif calls
        // back, and then they become visible together.
        CommonUtil.playGif(lottieFirework) {
            group.visibility = View.VISIBLE
        }
        val giftPrizeListAdapter =
            GiftPrizeListAdapter(R.layout.item_gift_package_prize, listData)
        // The list uses a default LinearLayoutManager, so prizes stack vertically.
        rvGiftPrizeList.layoutManager = LinearLayoutManager(activity)
        rvGiftPrizeList.adapter = giftPrizeListAdapter
        dialog.setContentView(inflate)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Dismissal comes first and then onSetSkin runs, which by default does nothing.
        tvSetSkin.setOnClickListener {
            dialog.dismiss()
            onSetSkin.invoke()
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back dismisses the dialog, while a tap outside it is ignored. The window is stretched to
        // fill the screen before show().
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
