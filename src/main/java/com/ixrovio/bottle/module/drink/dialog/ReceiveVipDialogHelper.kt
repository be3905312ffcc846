/*
 * Shows a promotional dialog described by a JSON string. The nested androidImageDialogData object
 * supplies the image URL, the button text and a skipType/skipUrl pair that decides what the button
 * does. The button dismisses the dialog, performs any navigation for that skipType, then passes
 * the dialog to onOK. After show(), a fireworks GIF is loaded separately and played once in its
 * own image view.
 */
package com.ixrovio.bottle.module.drink.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.widget.RadiusTextView

object ReceiveVipDialogHelper {
    fun showDialog(activity: Activity?, string: String, onOK: (dialog: Dialog) -> Unit = {}) {
        if (activity == null || activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_receive_vip, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvOk = view.findViewById<RadiusTextView>(R.id.tv_ok)
        val ivFireworks =
            view.findViewById<ImageView>(R.id.iv_fireworks)
        val iv = view.findViewById<ImageView>(R.id.iv)
        // These are hard casts, so btnText, skipType and skipUrl must be strings inside
        // androidImageDialogData, or the cast throws before any dialog is built.
        val json = JSONObject.parse(string) as JSONObject
        val dialogData = json["androidImageDialogData"] as JSONObject
        val btnText = dialogData["btnText"] as String
        val skipType = dialogData["skipType"] as String
        val skipUrl = dialogData["skipUrl"] as String
        // imgUrl is not cast and goes straight to Glide as whatever value the JSON holds.
        val imgUrl = dialogData["imgUrl"]
        Glide.with(activity)
            .load(imgUrl)
            .into(iv)

        tvOk.text = btnText
        dialog.setContentView(view)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        tvOk.setOnClickListener {
            dialog.dismiss()
            when (skipType) {
                "vip" -> {

                }
                "tab" -> {
                    // For "tab", skipUrl must be an integer string and becomes the "index" extra.
                    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of
                    // stacking a new one.
                    val intent = Intent(
                        activity,
                        MainActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("index", skipUrl.toInt())
                    activity.startActivity(intent)
                }
                "web" -> {

                }
                "goods" -> {

                }
                "wechatApp" -> {

                }
            }
            // onOK runs for every skipType, after dismissal and any navigation, and receives the
            // dismissed dialog.
            onOK.invoke(dialog)
        }

        // Full width, with height wrapping the content; the back key cancels the dialog but an
        // outside touch does not.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
        // The GIF request starts only after the dialog is shown and caches the decoded resource on
        // disk. Its target acts only when Glide delivers a GifDrawable and ignores any other
        // drawable.
        Glide.with(activity)
            .load(R.drawable.gif_fireworks)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // 当 GIF 加载完成后，将 Drawable 转换为 GifDrawable
                    if (resource is GifDrawable) {
                        val gifDrawable: GifDrawable = resource
                        gifDrawable.setLoopCount(1)  // 设置播放一次
                        // The drawable is attached to ivFireworks before start() so its single
                        // pass plays in place.
                        ivFireworks.setImageDrawable(gifDrawable)
                        gifDrawable.start()  // 开始播放
                    }
                }
            })
    }
}
