/*
 * Shows a logout confirmation dialog as soon as it is constructed.
 */
package com.ixrovio.bottle.module.mine.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.AppManager
import com.ixrovio.bottle.module.widget.RadiusTextView

class QuitLoginDialog(
    context: Context
) : Dialog(context, R.style.CommonDialogStyle) {
    /**
     * The init block builds the view, wires the buttons and calls show(), so creating an instance
     * is enough to display it.
     */
    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_quit_login, null)
        setContentView(inflate)
        val tvCancel = inflate.findViewById<RadiusTextView>(R.id.tv_cancel)
        val tvConfirm = inflate.findViewById<RadiusTextView>(R.id.tv_confirm)

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // Confirm calls AppManager's relogin with the context and does not dismiss this dialog
            // itself.
            AppManager.instance.relogin(context)
        }
        show()
    }
}
