/*
 * Shows the daily check-in dialog, filled from a DailySignBean. It returns early when there is no
 * live activity to attach to. Otherwise it writes the formatted sign count and marks the first
 * signDays of the seven day slots as signed by swapping each slot's icon and background. Tapping
 * tv_sign hands the still-open dialog to onOK, while view_close dismisses it without any callback.
 */
package com.ixrovio.bottle.module.main.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.network.bean.DailySignBean

/***
 * 签到弹框
 */
object SignDialogHelper {

    fun showDialog(
        activity: Activity?,
        dailySignInfo: DailySignBean,
        onOK: (Dialog) -> Unit = {}
    ) {
        // This guard keeps the dialog from attaching a window to an activity that no longer
        // exists.
        if (activity == null || activity.isDestroyed) {
            return
        }
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sign, null)
        val viewClose = view.findViewById<View>(R.id.view_close)
        val tvSign = view.findViewById<TextView>(R.id.tv_sign)
        val tvSignDays = view.findViewById<TextView>(R.id.tv_sign_days)
        // Fills the sign_days string resource pattern with the signed-day count.
        val showTxt = String.format(
            MyStringUtil.getString(R.string.sign_days),
            dailySignInfo.signDays
        )
        tvSignDays.text = showTxt

        // The icon list and layoutList below hold the seven slots in the same day order, so index
        // i − 1 in both refers to day i.
        val iconTaskList = arrayListOf<ImageView>(
            view.findViewById(R.id.iv_first_day), view.findViewById(R.id.iv_second_day), view.findViewById(R.id.iv_third_day), view.findViewById(R.id.iv_fourth_day),
            view.findViewById(R.id.iv_fifth_day), view.findViewById(R.id.iv_sixth_day), view.findViewById(R.id.iv_seventh_day)
        )
        val layoutList = arrayListOf<LinearLayoutCompat>(
            view.findViewById(R.id.ll_first_day), view.findViewById(R.id.ll_second_day), view.findViewById(R.id.ll_third_day), view.findViewById(R.id.ll_fourth_day),
            view.findViewById(R.id.ll_fifth_day), view.findViewById(R.id.ll_sixth_day), view.findViewById(R.id.ll_seventh_day)
        )
        val signDays = dailySignInfo.signDays
        // Example: signDays 3 marks indices 0, 1 and 2. With 0, all seven slots keep their layout
        // defaults.
        if (signDays > 0) {
            for (i in 1..signDays) {
                iconTaskList[i - 1].setImageResource(R.drawable.icon_task_signed)
                layoutList[i - 1].setBackgroundResource(R.drawable.bg_yellow_conner5)
            }
        }
        dialog.setContentView(view)
        viewClose.setOnClickListener {
            dialog.dismiss()
        }

        tvSign.setOnClickListener {
            onOK(dialog)
        }

        // Unlike the activity dialog, this one spans the full width but is only as tall as its
        // content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The back key closes the dialog, but touches outside it do not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
