/*
 * Shows a full-screen notice dialog with two lines of text whose key phrases are enlarged and
 * bolded with spans. A tappable image works as a checkbox, and its state lives in the local select
 * flag that both click listeners capture. The confirm button reads that flag to decide whether to
 * save the current timestamp under notice_time before it closes the dialog. The close icon, the
 * back key and a touch outside all close the dialog without saving anything.
 */
package com.ixrovio.bottle.module.online.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CacheUtil
import com.ixrovio.bottle.common.util.TimeUtil

object NoticeDialogHelper {

    fun showDialog(activity: Activity?) {
        // With no activity, or one that is already destroyed, nothing is shown.
        if (activity == null || activity.isDestroyed) {
            return
        }
        // Starts false for every new dialog, whatever drawable the layout gives the image at
        // first.
        var select = false

        val noticeDialog = Dialog(activity, R.style.CommonDialogStyle)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_online_notice, null)

        val ivNotice: ImageView = contentView.findViewById(R.id.iv_notice)
        val ivClose: ImageView = contentView.findViewById(R.id.iv_close)
        val tvKnow: TextView = contentView.findViewById(R.id.tv_know)
        val tv1: TextView = contentView.findViewById(R.id.tv1)
        val tv2: TextView = contentView.findViewById(R.id.tv2)

        val tv1Txt = "本服务由第三方在线点单平台提供，与品牌官方服务无关。"
        val tv1Span = SpannableStringBuilder(tv1Txt)
        // Offsets are character indices into tv1Txt, and the end index is excluded, so 4..13
        // styles characters 4 through 12 at 15dp (true means dip units); if the text changes,
        // these offsets must change too.
        tv1Span.setSpan(AbsoluteSizeSpan(15, true), 4, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv1Span.setSpan(StyleSpan(Typeface.BOLD), 4, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv1.text = tv1Span

        val tv2Txt = "出餐后不支持退款，只可门店自提，不支持外卖。"
        val tv2Span = SpannableStringBuilder(tv2Txt)
        tv2Span.setSpan(AbsoluteSizeSpan(15, true), 3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv2Span.setSpan(StyleSpan(Typeface.BOLD), 3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A second range, characters 11 through 14, gets the same size and bold style.
        tv2Span.setSpan(AbsoluteSizeSpan(15, true), 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv2Span.setSpan(StyleSpan(Typeface.BOLD), 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv2.text = tv2Span

        noticeDialog.setContentView(contentView)

        ivNotice.setOnClickListener {
            // The drawable is set to match the new state before the flag flips: starting from
            // false, the first tap shows the selected icon and sets select to true.
            if (select) {
                ivNotice.setBackgroundResource(R.drawable.icon_online_unselect)
            } else {
                ivNotice.setBackgroundResource(R.drawable.icon_online_select)
            }

            select = !select
        }

        tvKnow.setOnClickListener {
            // The time is saved only when the box is checked; confirming while unchecked just
            // closes the dialog and leaves notice_time unchanged.
            if (select) {
                CacheUtil.updateSharedPreferencesLong(
                    activity,
                    "notice_time",
                    TimeUtil.getCurrentTimeStamp()
                )
            }
            noticeDialog.dismiss()
        }

        ivClose.setOnClickListener {
            noticeDialog.dismiss()
        }

        noticeDialog.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        noticeDialog.setCancelable(true)
        noticeDialog.setCanceledOnTouchOutside(true)
        noticeDialog.show()
    }
}
