/*
 * Shows a dialog for editing a single line of text, such as a nickname. A live counter and a clear
 * icon follow the field's contents. Listeners are attached before the starting text is set, so the
 * counter and icon already match the content when the dialog appears. Confirm passes non-blank
 * text and the dialog to onOK without closing it, Cancel dismisses, and blank input is rejected
 * with a toast.
 */
package com.ixrovio.bottle.helper

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.ToastUtil

object ModifyDialogHelper {

    fun showDialog(
        activity: Activity?,
        title: String,
        content: String?,
        onOK: (dialog: Dialog, content: String) -> Unit = { _, _ -> },
    ) {
        // With no usable activity the method returns and onOK is never called.
        if (activity == null || activity.isDestroyed) return

        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_modify, null)
        val tvNumber = contentView.findViewById<TextView>(R.id.tv_number)
        val tvDes = contentView.findViewById<TextView>(R.id.tv_des)
        val ivClear = contentView.findViewById<ImageView>(R.id.iv_clear)
        tvDes.text = title
        val etContent = contentView.findViewById<TextView>(R.id.et_content)
        // Registered before setText, so the initial content also updates the counter and the clear
        // icon.
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Displays the current length against 12; this method sets no maximum itself.
                tvNumber.text = "${s.toString().length}/12"
                if (s.toString().isEmpty()) {
                    ivClear.visibility = View.GONE
                } else {
                    ivClear.visibility = View.VISIBLE
                }
            }

        })
        // A null content gives an empty field, which shows "0/12" and hides the clear icon.
        etContent.setText(content)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = contentView.findViewById<TextView>(R.id.tv_confirm)
        dialog.setContentView(contentView)

        ivClear.setOnClickListener {
            // Clearing fires the watcher, which resets the counter to "0/12" and hides the icon.
            etContent.text = ""
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener {
            // Text made only of whitespace counts as blank; accepted text is passed on without
            // trimming.
            if (!etContent.text.toString().isBlank()) {
                onOK(dialog, etContent.text.toString())
            } else {
                ToastUtil.showToast("昵称不能为空")
            }
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)
        // The back key closes the dialog, but a touch outside does not.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
