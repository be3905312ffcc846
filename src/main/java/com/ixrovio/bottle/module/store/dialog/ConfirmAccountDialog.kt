/*
 * Shows a full-screen dialog that confirms an account string: the left text closes it, and the
 * right text passes the dialog to the caller's onOK callback.
 */
package com.ixrovio.bottle.module.store.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ixrovio.bottle.R

/**
 * 确认账号
 */
object ConfirmAccountDialog {

    fun showDialog(activity: Activity?, account: String, onOK: (Dialog) -> Unit = {}) {
        // With no activity or a destroyed one, nothing is shown and onOK never runs.
        if (activity == null || activity.isDestroyed) return

        val dialog = Dialog(activity, R.style.CommonDialogStyle)

        val root = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_confirm_account, null)

        val cancelTv: TextView = root.findViewById(R.id.tv_left)
        val okTV: TextView = root.findViewById(R.id.tv_right)
        val accountTv: TextView = root.findViewById(R.id.tv_account)

        accountTv.text = account

        dialog.setContentView(root)


        cancelTv.setOnClickListener {
            dialog.dismiss()
        }

        okTV.setOnClickListener {
            // The dialog stays open here and onOK must dismiss it, so the default empty callback
            // leaves it showing.
            onOK(dialog)
        }

        dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
