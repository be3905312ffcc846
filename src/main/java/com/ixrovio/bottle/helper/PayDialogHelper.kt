/*
 * Builds and shows a bottom-anchored, full-screen payment dialog with the given amount and two
 * payment checkboxes. The checkbox listeners keep a local channel value, and the pay button passes
 * that value, together with the dialog, to onOK.
 */
package com.ixrovio.bottle.helper

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrovio.bottle.R

object PayDialogHelper {


    fun showDialog(activity: Activity?, amount: String, onOK: (Dialog, payChannel: Int) -> Unit = { _: Dialog, _: Int -> }) {
        // Nothing is built when the activity is missing or already destroyed.
        if (activity == null || activity.isDestroyed) return
        //Dialog初始化
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_mode, null)
        //大多数也是加载View之后找到对应的控件来进行操作的定义
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvPay = view.findViewById<TextView>(R.id.tv_pay)
        val ivCancel = view.findViewById<ImageView>(R.id.iv_cancel)
        val cbWechat = view.findViewById<CheckBox>(R.id.cb_wechat)
        val cbAlipay = view.findViewById<CheckBox>(R.id.cb_alipay)

        // Starts at 2 to match the WeChat box checked below. That box is checked before any
        // listener is attached, so it fires no callback.
        var payChannel = 2

        cbWechat.isChecked = true

        //将对应的控件跟布局文件绑定
        dialog.setContentView(view)

        tvAmount.text = amount

        //点击取消和确定实践给予监听
        ivCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvPay.setOnClickListener {
            // The dialog stays open here; onOK receives it and must dismiss it itself.
            onOK(dialog, payChannel)
        }

        // Together the two listeners keep exactly one box checked: unchecking WeChat checks
        // Alipay, whose listener sets payChannel to 3, and the reverse sets it back to 2.
        cbWechat.setOnCheckedChangeListener { _, isChecked ->
            cbAlipay.isChecked = !isChecked
            if (isChecked) {
                payChannel = 2
            }
        }

        cbAlipay.setOnCheckedChangeListener { _, isChecked ->
            cbWechat.isChecked = !isChecked
            if (isChecked) {
                payChannel = 3
            }
        }

        //dialog弹窗填充在窗体尺寸调整
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        //设置窗体宽高
        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        //按返回取消弹窗
        dialog.setCancelable(true)
        //设置触摸不是取消窗口
        dialog.setCanceledOnTouchOutside(false)
        //显示弹窗
        dialog.show()
    }

}
