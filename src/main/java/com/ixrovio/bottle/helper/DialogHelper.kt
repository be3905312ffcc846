/*
 * Builds and shows a two-button confirmation dialog from the dialog_common layout, with the title,
 * description and button labels filled in by the caller. Neither button closes the dialog by
 * itself: each callback receives the Dialog and must dismiss it.
 */
package com.ixrovio.bottle.helper

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ixrovio.bottle.R

object DialogHelper {


    enum class DialogDesType{SIGN, NORMAL, LOGINPHONE, LOGINWECHAT}


    fun showCommonDialog(
        activity: Activity?,
        title: String = "Notice",
        des: CharSequence,
        leftString: String = "Cancel",
        rightString: String = "Confirm",
        onCancel: (dialog: Dialog) -> Unit = {},
        onOK: (dialog: Dialog) -> Unit = {},
    ) {
        // A null or destroyed activity returns quietly without showing anything, so callers get no
        // callback.
        if (activity == null || activity.isDestroyed) return

        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvDes = contentView.findViewById<TextView>(R.id.tv_des)
        val tvLeft = contentView.findViewById<TextView>(R.id.tv_left)
        val tvRight = contentView.findViewById<TextView>(R.id.tv_right)
        dialog.setContentView(contentView)

        tvTitle.text = title
        tvDes.text = des
        // The transparent highlight stops tapped link spans from being tinted. LinkMovementMethod
        // makes any clickable spans in des respond to taps.
        tvDes.highlightColor = Color.parseColor("#00000000")
        tvDes.movementMethod = LinkMovementMethod.getInstance()

        // Only an empty String equals ""; the description view is then removed from the layout.
        if ("" == des) {
            tvDes.visibility = View.GONE
        }
        tvLeft.text = leftString
        tvRight.text = rightString

        tvLeft.setOnClickListener { onCancel(dialog) }
        tvRight.setOnClickListener { onOK(dialog) }
        // The window fills the screen; the visible card's size comes from the layout.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)
        // The back key cancels the dialog without calling onCancel, while a touch outside is
        // ignored.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
