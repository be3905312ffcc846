package com.ixrovio.bottle.helper

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrovio.bottle.R

/**
 * Shows a modal dialog from the dialog_loading layout, with an animated GIF loaded by Glide. Back
 * presses and outside touches do not close it, so the caller must call dismiss().
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        setContentView(contentView)
        // RESOURCE caching keeps the decoded GIF on disk, so later dialogs load it faster.
        Glide.with(context).asGif().load(R.drawable.gif_loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(contentView.findViewById<ImageView>(R.id.iv_loading))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
