/*
 * Shows a full-screen dialog, anchored at the bottom, for choosing a bottle from list to exchange
 * for the wish item's bottle. The wish owner's avatar, name and bottle are filled from item, and
 * list is shown in a horizontal RecyclerView through WishBottleAdapter. The confirm button reads
 * the adapter's bottleDetailBean as the current choice. When no bottle is chosen it shows a toast;
 * otherwise it passes the dialog and the chosen bottleId to onOK. The cancel button only closes
 * the dialog.
 */
package com.ixrovio.bottle.module.wish.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.module.wish.adapter.WishBottleAdapter
import com.ixrovio.bottle.network.bean.WishBottleItemBean
import com.ixrovio.bottle.network.bean.WishItemBean

object ExchangeDialogHelper {
    fun showDialog(
        wActivity: Activity?,
        list: ArrayList<WishBottleItemBean>,
        item: WishItemBean,
        onOK: (Dialog, Int) -> Unit = { _, _ -> }
    ) {
        // With a null or destroyed activity the method returns before anything is inflated, so
        // onOK is never called.
        if (wActivity == null || wActivity.isDestroyed) return
        val dialog = Dialog(wActivity, R.style.CommonDialogStyle)
        val view =
            LayoutInflater.from(wActivity).inflate(R.layout.dialog_exchange_bottle, null)
        val iv_avatar = view.findViewById<ImageView>(R.id.iv_avater)
        val tv_nickname = view.findViewById<TextView>(R.id.tv_nickname)
        val tv_choose = view.findViewById<TextView>(R.id.tv_please_choose)
        val rv_bottle = view.findViewById<RecyclerView>(R.id.rv_bottle)
        val iv_bottle = view.findViewById<ImageView>(R.id.iv_bottle)
        val tv_bottle_name = view.findViewById<TextView>(R.id.tv_bottle_name)
        val tv_no = view.findViewById<TextView>(R.id.tv_left)
        val tv_yes = view.findViewById<TextView>(R.id.tv_right)

        Glide.with(wActivity).load(item.userAvatar).into(iv_avatar)
        tv_nickname.text = item.userName
        // The prompt text is built from item.userName, so a null name shows as the text "null".
        tv_choose.text = "请选择" + item.userName + "提供的瓶瓶"
        Glide.with(wActivity).load(item.bottleImg).into(iv_bottle)
        tv_bottle_name.text = item.bottleName

        // The adapter gets list as given, and its selection is read only when confirm is tapped,
        // not while the dialog is built.
        val bottleAdapter = WishBottleAdapter(R.layout.item_wish_bottle, list)
        rv_bottle.layoutManager = LinearLayoutManager(wActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_bottle.adapter = bottleAdapter

        dialog.setContentView(view)

        tv_yes.setOnClickListener {
            // A null bottleDetailBean means no bottle is chosen, so a toast asks for one and the
            // dialog stays open.
            if (bottleAdapter.bottleDetailBean == null){
                ToastUtil.showToast("请选择交换瓶")
            }else{
                bottleAdapter.bottleDetailBean?.let {
                    // onOK gets the dialog still open, plus the bottleId of the chosen entry;
                    // closing the dialog is left to the caller.
                    onOK(dialog,it.bottleId)
                }
            }

        }
        tv_no.setOnClickListener {
            dialog.dismiss()
        }

        // Bottom gravity together with a match-parent size sets where the content sits within the
        // full-screen window.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back press cancels the dialog, but a touch outside it does not.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
}
