/*
 * Shows a full-screen dialog about giving a bottle, filled from one WishItemBean's avatar, user
 * name, bottle image and bottle name. The left button closes the dialog. The right button passes
 * the dialog to onOK without closing it, so the caller decides when it closes. Back press cancels
 * the dialog, but a touch outside it does not.
 */
package com.ixrovio.bottle.module.wish.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.WishItemBean

object DonateBottleDialogHelper {
    fun showDialog(wActivity: Activity?, wishItemBean: WishItemBean, onOK: (Dialog) -> Unit = {}) {
        // With a null or destroyed activity the method returns before any dialog is built, so onOK
        // is never called.
        if (wActivity == null || wActivity.isDestroyed) return
        val dialog = Dialog(wActivity, R.style.CommonDialogStyle)
        val view =
            LayoutInflater.from(wActivity).inflate(R.layout.dialog_gift_bottle, null)
        val end = view.findViewById<TextView>(R.id.tv_left)
        val agree = view.findViewById<TextView>(R.id.tv_right)
        val iv_avater = view.findViewById<ImageView>(R.id.iv_avater)
        val tv_nickname = view.findViewById<TextView>(R.id.tv_nickname)
        val iv_bottle = view.findViewById<ImageView>(R.id.iv_bottle)
        val tv_bottle_name = view.findViewById<TextView>(R.id.tv_bottle_name)

        Glide.with(wActivity).load(wishItemBean.userAvatar).into(iv_avater)
        Glide.with(wActivity).load(wishItemBean.bottleImg).into(iv_bottle)

        tv_nickname.text = wishItemBean.userName
        tv_bottle_name.text = wishItemBean.bottleName

        dialog.setContentView(view)

        end.setOnClickListener {
            dialog.dismiss()
        }
        agree.setOnClickListener {
            // onOK must dismiss the dialog itself; with the default empty lambda, tapping here
            // leaves the dialog open.
            onOK(dialog)
        }

        // The window size is set after setContentView so the dialog fills the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
}
