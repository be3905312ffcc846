/*
 * Shows the result of a merge in a modal dialog. The init block inflates the success layout,
 * copies the result's name and description into its text views, loads the bottle image with Glide
 * and lets the close icon dismiss the dialog. Nothing is kept after construction, so each merge
 * result needs a new dialog.
 */
package com.ixrovio.bottle.module.bottle.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.MergeResultBean

class MergeDialog(
    context: Context,
    mergeResultBean: MergeResultBean
) : Dialog(context, R.style.CommonDialogStyle) {

    init {
        val mView = LayoutInflater.from(context).inflate(R.layout.dialog_merge_success, null)
        setContentView(mView)
        mView.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val tvBottleName = mView.findViewById<AppCompatTextView>(R.id.tv_bottle_name)
        tvBottleName.text = mergeResultBean.name
        val tvDesc = mView.findViewById<RadiusTextView>(R.id.tv_desc)
        tvDesc.text= mergeResultBean.desc
        val ivBottlePic = mView.findViewById<AppCompatImageView>(R.id.iv_bottle_pic)
        Glide.with(context).load(mergeResultBean.bottleImage).into(ivBottlePic)
    }
}
