/*
 * Builds and shows a full-screen gift package dialog on an activity. The background image URL is
 * read from JSON inside the data. A horizontal list of gift items is shown, and the content
 * appears only after a firework animation's callback. The two action buttons close the dialog
 * before handing control back through the caller's callbacks.
 */
package com.ixrovio.bottle.module.mine.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.module.mine.adapter.GiftListAdapter
import com.ixrovio.bottle.module.widget.HorizontalItemDecoration
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.GiftInfoBean

object GiftPackageDialog {
    fun showDialog(
        activity: Activity?,
        data: GiftInfoBean,
        onSend: (String) -> Unit = {},
        onReceive: () -> Unit = {},
    ) {
        // A null or destroyed activity makes the call return silently, and no dialog is created.
        if (activity == null || activity.isDestroyed) {
            return
        }
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_gift_package, null)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvSendToFriend = inflate.findViewById<RadiusTextView>(R.id.tv_send_to_friend)
        val tvReceive = inflate.findViewById<RadiusTextView>(R.id.tv_receive)
        val rvGift = inflate.findViewById<RecyclerView>(R.id.rv_gift)
        val llDialog = inflate.findViewById<LinearLayoutCompat>(R.id.ll_dialog)
        val lottieFirework = inflate.findViewById<LottieAnimationView>(R.id.lottie_firework)

        // prizeText must parse to a JSON object holding an "androidImageDialogData" object.
        // Otherwise these casts throw.
        val parseObject = JSON.parse(data.prizeText) as JSONObject
        val androidImageDialogData = parseObject.get("androidImageDialogData") as JSONObject
        // The image loads asynchronously and becomes the dialog container's background only once
        // Glide delivers it.
        Glide.with(activity)
            .load(androidImageDialogData.get("imgUrl"))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    llDialog.background = resource
                }
            })

        // The container and close button stay in their layout-defined state until
        // CommonUtil.playGif invokes this callback, which then makes them visible.
        CommonUtil.playGif(lottieFirework) {
            llDialog.visibility = View.VISIBLE
            ivClose.visibility = View.VISIBLE
        }
        val giftListAdapter = GiftListAdapter(R.layout.item_gift_package, data.giftInfos)
        rvGift.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Items are spaced with HorizontalItemDecoration using 20 and the activity.
        rvGift.addItemDecoration(HorizontalItemDecoration(20, activity))
        rvGift.adapter = giftListAdapter
        dialog.setContentView(inflate)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        tvSendToFriend.setOnClickListener {
            dialog.dismiss()
            // The record code is passed to onSend after dismissal, so the caller acts once the
            // dialog is closed.
            onSend.invoke(data.recordCode)
        }
        tvReceive.setOnClickListener {
            dialog.dismiss()
            onReceive.invoke()
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back can close the dialog, but touches outside it cannot.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
