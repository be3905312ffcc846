/*
 * Shows a full-screen version-update dialog that cannot be cancelled, built from a
 * ConfigBean.Version. It fills in the version name and message, then passes the dialog to the
 * caller's update and close callbacks so the caller decides what happens next.
 */
package com.ixrovio.bottle.module.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.ConfigBean

object UpdateDialogHelper {
    /**
     * @param
     * version 更新对话框对应的数据对象
     * @param
     * update 确认更新按钮点击监听
     * @param
     * close 关闭更新对话框监听
     */
    fun showDialog(
        context: Context, version: ConfigBean.Version,
        update: (Dialog) -> Unit = {}, close: (Dialog) -> Unit = {}
    ) {
        val dialog = Dialog(context, R.style.CommonDialogStyle)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_version, null)
        val tv_update_content: TextView = view.findViewById(R.id.tv_update_content)
        val iv_close: ImageView = view.findViewById(R.id.iv_close)
        val tv_version_name: TextView = view.findViewById(R.id.tv_version_name)
        // With a forced update the close icon is hidden, and since the dialog cannot be cancelled,
        // the update button is the only control left.
        if (version.isForceUpdate) {
            iv_close.visibility = View.GONE
        }
        val tv_update: TextView = view.findViewById(R.id.tv_update)
        tv_version_name.text = "版本更新V"+version.version
        tv_update_content.text = version.versionMessage
        dialog.setContentView(view)
        iv_close.setOnClickListener {
            close(dialog)
            dialog.dismiss()
        }
        // Unlike the close icon, this does not dismiss anything; the dialog stays shown unless the
        // update callback dismisses it.
        tv_update.setOnClickListener {
            update(dialog)


        }
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
