/*
 * Inflates the delete-goods layout into a full-screen dialog, wires its left view to onCancel and
 * its right view to onOK, then shows it.
 */
package com.ixrovio.bottle.module.goods.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ixrovio.bottle.R

/**
 * 删除商品弹窗
 */
object DeleteGoodsDialogHelper {
    fun showDialog(
        activity: Activity?,
        onCancel: (d: Dialog) -> Unit = { },
        onOK: (d: Dialog) -> Unit = { }
    ) {
        // Nothing is built or shown when the activity is null or already destroyed, so neither
        // callback runs.
        if (activity == null || activity.isDestroyed) {
            return
        }
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val layout: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_delete_goods, null)
        val tvLeft: TextView = layout.findViewById(R.id.tv_left)
        val tvRight: TextView = layout.findViewById(R.id.tv_right)
        dialog.setContentView(layout)
        // Neither click closes the dialog by itself. Each callback receives the dialog and must
        // dismiss it, and the default callbacks do nothing.
        tvLeft.setOnClickListener {
            onCancel.invoke(dialog)
        }
        tvRight.setOnClickListener {
            onOK.invoke(dialog)
        }
        val window = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The back key can cancel the dialog, but a touch outside it cannot.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
