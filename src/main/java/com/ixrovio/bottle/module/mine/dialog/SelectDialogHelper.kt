/*
 * Shows a bottom-aligned dialog with two options whose labels come from top and bottom. Tapping an
 * option runs its callback and then closes the dialog. Back or an outside touch closes it without
 * running either callback, and nothing is shown when the activity is null or destroyed.
 */
package com.ixrovio.bottle.module.mine.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.ixrovio.bottle.R

object SelectDialogHelper {

    /**
     * Both callbacks default to no-ops, so a caller can handle just one option.
     */
    fun showDialog(activity: Activity?,top: String, bottom: String,onTop: () -> Unit = {},onBottom: () -> Unit = {}) {
        if (activity == null || activity.isDestroyed)
            return
        val context = activity
        val dialog = Dialog(context, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select, null)
        val tvTop = view.findViewById<TextView>(R.id.tv_top)
        val tvBottom = view.findViewById<TextView>(R.id.tv_bottom)
        tvTop.text = top
        tvBottom.text = bottom

        dialog.setContentView(view)
        tvTop.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still on screen.
            onTop()
            dialog.dismiss()
        }

        tvBottom.setOnClickListener {
            onBottom()
            dialog.dismiss()
        }

        // Window settings come after setContentView and make the dialog span the full width at the
        // bottom, as tall as its content.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
