/*
 * Shows a full-screen "share success" dialog on top of a live activity. Tapping the share image
 * passes the current LoginManager uid and the given url to PayHelper.shareActivity. Tapping the
 * close image only hands the dialog to the onClose callback.
 */
package com.ixrovio.bottle.module.task.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager

object ShareSuccessDialogHelper {
    fun showDialog(
        activity: Activity?,
        url: String,
        onClose: (Dialog) -> Unit = {}
    ) {
        // Returns without showing anything for a null or destroyed activity, so a dialog is never
        // attached to a dead window.
        if (activity == null || activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity)
            .inflate(
                R.layout.dialog_share_success,
                null,
            )
        with(view) {
            val ivShare = findViewById<ImageView>(R.id.iv_share)
            val ivClose = findViewById<ImageView>(R.id.iv_close)
            dialog.setContentView(this)
            ivShare.setOnClickListener {
                PayHelper.shareActivity(activity, LoginManager.uid, url)
            }
            // Close does not dismiss the dialog here; with the default no-op onClose, only the
            // back key (cancelable is true) closes it.
            ivClose.setOnClickListener {
                onClose.invoke(dialog)
            }
            // The window size is set after setContentView so the dialog fills the screen.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
