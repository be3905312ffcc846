/*
 * Builds and shows a bottom-anchored purchase dialog for one store item. It fills in the image,
 * name, price and a low-stock note from the StoreGoodsBean, and lets the user pick a quantity from
 * 1 to 20 with plus and minus buttons. When buy is pressed it hands that quantity to onOK. The
 * quantity is kept only as the text of tvNumber, and every click handler parses it back from
 * there, so that text must stay a plain integer.
 */
package com.ixrovio.bottle.module.drink.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import java.math.BigDecimal

object BottleDrinkPayDialogHelper {
    fun showDialog(
        activity: Activity?,
        data: StoreGoodsBean?,
        onOK: (number: Int) -> Unit = { _ -> Unit }
    ) {
        // No dialog is built when there is no activity or it has already been destroyed.
        if (activity == null || activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottle_drink_pay, null)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val tvBuy = view.findViewById<RadiusTextView>(R.id.tv_buy)
        val clNumber = view.findViewById<ConstraintLayout>(R.id.layout_number_change)
        val ivPic = view.findViewById<ImageView>(R.id.iv_pic)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val tvGoodsName = view.findViewById<TextView>(R.id.tv_goods_name)
        val tvStock = view.findViewById<TextView>(R.id.tv_stock)
        // The quantity controls are looked up inside the included number-change layout rather than
        // the whole view.
        val ivAdd = clNumber.findViewById<AppCompatImageView>(R.id.iv_add)
        val ivReduce = clNumber.findViewById<AppCompatImageView>(R.id.iv_reduce)
        val tvNumber = clNumber.findViewById<AppCompatTextView>(R.id.tv_number)

        Glide.with(activity)
            .load(data?.goodsMasterImage)
            .into(ivPic)
        var st = ""
        // Every pay method is scanned, so if several are typed MONEY, the last one's moneyPrice
        // wins.
        for (bean in data?.goodsPayMethods!!) {
            if (bean.goodsPayMethodType == "MONEY") {
                st = bean.moneyPrice
            }
        }
        // Prices are stored in hundredths and divided by 100 with trailing zeros stripped, e.g.
        // moneyPrice 1250 shows as ¥12.5 and 1200 shows as ¥12.
        tvPrice.text = "¥" + BigDecimal(st).divide(
            BigDecimal(100)
        ).stripTrailingZeros().toPlainString()
        tvGoodsName.text = data.goodsName
        // Stock above 20 hides the label, while stock of 20 or fewer shows a remaining count, e.g.
        // goodsStock 5 shows five left.
        if (data.goodsStock > 20) {
            tvStock.visibility = View.GONE
        } else {
            tvStock.visibility = View.VISIBLE
            tvStock.text = "仅剩" + data.goodsStock + "件"
        }

        dialog.setContentView(view)
        ivAdd.setOnClickListener {
            // Each click raises the count by one up to 20, restores the active minus icon, and
            // greys the plus icon on reaching 20. A click at 20 only shows a toast.
            var count = tvNumber.text.toString().toInt()
            if (count < 20) {
                count += 1
                tvNumber.text = count.toString()
                ivReduce.setImageResource(R.drawable.icon_goods_reduce)
                if (count == 20) ivAdd.setImageResource(R.drawable.icon_goods_add_gray)
            } else {
                ToastUtil.showToast("数量不能超过20哦")
            }
        }
        ivReduce.setOnClickListener {
            // Mirrors the add handler with a floor of 1: it restores the active plus icon and
            // greys the minus icon on reaching 1.
            var count = tvNumber.text.toString().toInt()
            if (count > 1) {
                count -= 1
                ivAdd.setImageResource(R.drawable.icon_goods_add)
                tvNumber.text = count.toString()
                if (count == 1) ivReduce.setImageResource(R.drawable.icon_goods_reduce_gray)
            } else {
                ToastUtil.showToast("数量不能小于1哦")
            }
        }

        // The dialog is dismissed before onOK receives the quantity currently displayed.
        tvBuy.setOnClickListener {
            dialog.dismiss()
            onOK(tvNumber.text.toString().toInt())
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The window is anchored to the bottom and sized to fill the screen.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The back key cancels the dialog but touching outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
