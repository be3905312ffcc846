/*
 * Shows one prize in a modal dialog. The init block inflates the prize layout, copies the bean's
 * name and description into its text views, loads its image and lets the close icon dismiss the
 * dialog. All views are filled once at construction, so each prize needs a new dialog.
 */
package com.ixrovio.bottle.module.bottle.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.PrizeItemBean

class AtlasPrizeDialog(
    context: Context,
    prizeItemBean: PrizeItemBean
) : Dialog(context, R.style.CommonDialogStyle) {
    init {
        val mView = LayoutInflater.from(context).inflate(R.layout.dialog_atlas_prize, null)
        setContentView(mView)
        mView.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val ivPrizeName = mView.findViewById<AppCompatTextView>(R.id.iv_prize_name)
        ivPrizeName.text = prizeItemBean.name
        val ivPrizePic = mView.findViewById<AppCompatImageView>(R.id.iv_prize_pic)
        // Glide loads the image asynchronously, so the picture may appear after the dialog is
        // already showing.
        Glide.with(context).load(prizeItemBean.image).into(ivPrizePic)
        val tvPrizeDesc = mView.findViewById<AppCompatTextView>(R.id.tv_prizeDesc)
        tvPrizeDesc.text = prizeItemBean.prizeDesc
    }
}
