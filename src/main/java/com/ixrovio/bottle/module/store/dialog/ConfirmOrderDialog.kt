/*
 * Shows a full-screen order confirmation dialog with a description text, an OK button that passes
 * the dialog to the caller's callback, and a close icon that dismisses it.
 */
package com.ixrovio.bottle.module.store.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixrovio.bottle.R

/**
 * 确认下单
 */
object ConfirmOrderDialog {

    fun showDialog(activity: Activity?, desc: String, onOK: (Dialog) -> Unit = {}) {
        // A null or destroyed activity makes this return without showing anything.
        if (activity == null || activity.isDestroyed) return

        val dialog = Dialog(activity, R.style.CommonDialogStyle)

        val root = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_store_goods_pay_confirm, null)

        val descTv: TextView = root.findViewById(R.id.tv_desc)
        val okTv: TextView = root.findViewById(R.id.tv_ok)
        val closeTv: ImageView = root.findViewById(R.id.iv_close)

        descTv.text = desc

        dialog.setContentView(root)

        okTv.setOnClickListener {
            // OK never dismisses the dialog by itself, so closing it after confirming is left to
            // onOK.
            onOK(dialog)
        }

        closeTv.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A back press cancels the dialog, but touches outside its content do not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
