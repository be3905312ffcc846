/*
 * A dialog that shows a prize. The constructor does all the work: it inflates the prize layout,
 * wires the close icon to dismiss, and fills the name, amount, description and image from the
 * TaskPrizeBean. Callers only construct it and call show.
 */
package com.ixrovio.bottle.module.task.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.TaskPrizeBean

class TaskPrizeDialog(
    context: Context,
    taskPrizeBean: TaskPrizeBean
) :
    Dialog(context, R.style.CommonDialogStyle) {
    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_prize, null)
        setContentView(view)

        view.findViewById<AppCompatImageView>(R.id.iv_close)
            .setOnClickListener { dismiss() }
        val prizeName: String = taskPrizeBean.amount.toString() + ""
        // The span starts at index 1 to skip the leading "x", so only the amount is colored; for
        // amount 5 the text is "x5" and only "5" turns red.
        val numSpan: SpannableString = SpannableString("x$prizeName")
        numSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#D53456")),
            1,
            numSpan.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The fallback name is written back into the bean itself, so the caller's object is
        // changed as well.
        if (taskPrizeBean.prizeName == null)
            taskPrizeBean.prizeName = "瓶瓶"
        // TextUtils.concat keeps the span, giving for example "瓶瓶x5" with only the "5" colored.
        view.findViewById<AppCompatTextView>(R.id.tv_bottle_name).text =
            TextUtils.concat(taskPrizeBean.prizeName, numSpan)
        view.findViewById<RadiusTextView>(R.id.tv_desc).text = taskPrizeBean.desc

        // Glide loads the image asynchronously, tied to the dialog's context.
        Glide.with(context).load(taskPrizeBean.prizeImg)
            .into(view.findViewById<AppCompatImageView>(R.id.iv_bottle_pic))
    }
}
