/*
 * Shows a full-screen dialog previewing one picture URL from list, starting with the first. The
 * change button steps to the next picture and the share button dismisses the dialog, then calls
 * PayHelper.shareActivity with the logged-in uid and the picture currently shown. index is a local
 * captured by the click lambdas, so each dialog tracks its own position.
 */
package com.ixrovio.bottle.module.task.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager

object ShareDialogHelper {

    fun showDialog(
        activity: Activity?,
        list: ArrayList<String>
    ) {
        if (activity == null || activity.isDestroyed) return
        var index = 0
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_share, null)
        val ivChange = contentView.findViewById<ImageView>(R.id.iv_change)
        val ivShare = contentView.findViewById<ImageView>(R.id.iv_share)
        val ivSharePicture = contentView.findViewById<ImageView>(R.id.iv_share_picture)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        // The list must hold at least one entry, since list[0] is read before any click.
        Glide.with(activity).load(list[index]).into(ivSharePicture)
        dialog.setContentView(contentView)
        ivChange.setOnClickListener {
            // cycle through the pictures, wrapping around at the end
            index = (index + 1) % list.size
            Glide.with(activity).load(list[index]).into(ivSharePicture)
        }
        ivShare.setOnClickListener {
            dialog.dismiss()
            // list[index] is read at tap time, so the shared picture is the one on screen.
            PayHelper.shareActivity(activity, LoginManager.uid, list[index])
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
