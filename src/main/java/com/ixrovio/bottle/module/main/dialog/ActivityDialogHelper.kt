/*
 * Builds and shows a full-screen promotional dialog, with its image loaded by Glide from
 * configs.imgUrl. It stores the current timestamp under "activity_time" in shared preferences as
 * soon as the dialog is built, before the user does anything. Callers react through onClick for
 * image taps and onClose for the close icon. Only the close path dismisses the dialog itself.
 */
package com.ixrovio.bottle.module.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CacheUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.network.bean.ActivityConfigBean

/***
 * 活动弹框
 */
object ActivityDialogHelper {

    fun showDialog(
        context: Context,
        activityConfigBean: ActivityConfigBean,
        onClick: (Dialog) -> Unit = {},
        onClose: (Dialog) -> Unit = {}
    ) {
        val dialog = Dialog(context, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_activity, null)
        val ivActivityImg: ImageView = view.findViewById<View>(R.id.iv_activity_img) as ImageView
        val ivClose: ImageView = view.findViewById<View>(R.id.iv_close) as ImageView
        Glide.with(context).load(activityConfigBean.configs.imgUrl).into(ivActivityImg)
        dialog.setContentView(view)

        // 活动今日不再弹框
        CacheUtil.updateSharedPreferencesLong(context, "activity_time", TimeUtil.getCurrentTimeStamp())

        // onClose runs before dismiss, so the callback still sees the dialog showing.
        ivClose.setOnClickListener {
            onClose(dialog)
            dialog.dismiss()
        }
        // Tapping the image leaves the dialog open; onClick must dismiss it if that is wanted.
        ivActivityImg.setOnClickListener {
            onClick(dialog)
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The back key cancels the dialog without calling onClose, while touches outside it are
        // ignored.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
