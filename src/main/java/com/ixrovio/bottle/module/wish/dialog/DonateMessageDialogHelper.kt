/*
 * Shows a dialog sized to its content that lists one or two donation entries from listData. Only
 * indexes 0 and 1 are read, and any further entries are ignored. The second row is filled and made
 * visible only when a second entry exists. Tapping tv_end calls onOK with the dialog, and back
 * press or a touch outside cancels it.
 */
package com.ixrovio.bottle.module.wish.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.DonateItemBean

object DonateMessageDialogHelper {
    fun showDialog(wActivity: Activity?, listData:ArrayList<DonateItemBean>,onOK: (Dialog) -> Unit = {}) {
        if (wActivity == null || wActivity.isDestroyed) return
        val dialog = Dialog(wActivity, R.style.CommonDialogStyle)
        val view =
            LayoutInflater.from(wActivity).inflate(R.layout.dialog_donate_message, null)
        val tv_bottle_name1 = view.findViewById<TextView>(R.id.tv_bottle_name1)
        val tv_bottle_name2 = view.findViewById<TextView>(R.id.tv_bottle_name2)
        val tv_bottle_number2 = view.findViewById<TextView>(R.id.tv_bottle_number2)
        val iv_avatar1 = view.findViewById<ImageView>(R.id.iv_avatar1)
        val tv_nickname1 = view.findViewById<TextView>(R.id.tv_nickname1)
        val iv_avatar2 = view.findViewById<ImageView>(R.id.iv_avatar2)
        val tv_nickname2 = view.findViewById<TextView>(R.id.tv_nickname2)
        val dialog_end = view.findViewById<TextView>(R.id.tv_end)

        // listData must hold at least one entry, because listData[0] throws
        // IndexOutOfBoundsException on an empty list.
        tv_bottle_name1.text = listData[0].bottleName
        Glide.with(wActivity).load(listData[0].userAvatar).into(iv_avatar1)
        tv_nickname1.text = listData[0].userName

        // With exactly one entry, the second-row views keep the visibility the layout gives them
        // and get no data.
        if (listData.size>1){
            tv_bottle_name2.text = listData[1].bottleName
            Glide.with(wActivity).load(listData[1].userAvatar).into(iv_avatar2)
            tv_nickname2.text = listData[1].userName
            tv_bottle_name2.visibility = View.VISIBLE
            tv_bottle_number2.visibility = View.VISIBLE
            iv_avatar2.visibility = View.VISIBLE
            tv_nickname2.visibility = View.VISIBLE
        }

        dialog.setContentView(view)

        dialog_end.setOnClickListener {
            // tv_end does not close the dialog itself. With the default empty onOK, only back
            // press or an outside touch closes it.
            onOK(dialog)
        }

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(true)
        // Unlike the other two dialogs, this one closes on a touch outside it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }
}
