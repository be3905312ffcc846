/*
 * The constructor inflates the layout, finds the views, applies the default type 2 and wires the
 * clicks. selectType is the one place that changes mType together with the highlight and the
 * visibility of the bottle chooser. setVipTime can later switch the type once quota data arrives.
 * The send button reads mType at click time, so it always reflects the latest selection.
 */
package com.ixrovio.bottle.module.wish.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.wish.view.BottleToInteractActivity
import com.ixrovio.bottle.network.bean.VipInteractionTimeBean

/**
 * 互动弹窗：输入互动内容，选择免费互动（消耗未使用的黑卡次数，type 1）或消耗瓶瓶互动（type 2）。
 * 选择瓶瓶打开 BottleToInteractActivity，选中结果经 selectBottleBack 显示。
 * onSend 收到输入的文字和 type，是否关闭弹窗由调用方决定。
 */
class InteractDialog(
    private val activity: Activity,
    onCancel: () -> Unit,
    onSend: (text: String, type: Int) -> Unit
) : Dialog(activity, R.style.CommonDialogStyle) {

    private val etContent: EditText
    private val tvTips: TextView
    private val tvTypeFree: TextView
    private val tvTypeBottle: TextView
    private val tvChooseBottle: TextView

    /**
     * 1 免费互动，2 消耗瓶瓶
     */
    private var mType = 2

    init {
        // Inflated with no parent; setContentView places it in the dialog's window.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_interact, null)
        setContentView(view)
        etContent = view.findViewById(R.id.et_content)
        tvTips = view.findViewById(R.id.tv_tips)
        tvTypeFree = view.findViewById(R.id.tv_type_free)
        tvTypeBottle = view.findViewById(R.id.tv_type_bottle)
        tvChooseBottle = view.findViewById(R.id.tv_choose_bottle)
        // Applied before any quota data, so the bottle option and its chooser show at first.
        selectType(mType)

        tvTypeFree.setOnClickListener { selectType(1) }
        tvTypeBottle.setOnClickListener { selectType(2) }
        tvChooseBottle.setOnClickListener {
            // Started from the host activity; this dialog changes its label only when
            // selectBottleBack is called.
            activity.startActivity(Intent(activity, BottleToInteractActivity::class.java))
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancel() }
        view.findViewById<TextView>(R.id.tv_send).setOnClickListener {
            // The text is passed as typed, without trimming or checks.
            onSend(etContent.text.toString(), mType)
        }
    }

    /**
     * 显示提示语、剩余免费次数和需要的瓶瓶数；还有免费次数时默认免费互动。
     */
    fun setVipTime(info: VipInteractionTimeBean) {
        tvTips.text = info.tipsText
        tvTypeFree.text = "免费互动（剩余${info.vipCount}次）"
        // A count of 0 disables the free option. For example, vipCount 0 with bottleCount 2 shows
        // "消耗2个瓶瓶" selected.
        tvTypeFree.isEnabled = info.vipCount > 0
        tvTypeBottle.text = "消耗${info.bottleCount}个瓶瓶"
        selectType(if (info.vipCount > 0) 1 else 2)
    }

    /**
     * 显示选中的瓶瓶，例如 "Ax1、Bx1"。
     */
    fun selectBottleBack(msg: String) {
        tvChooseBottle.text = msg
    }

    private fun selectType(type: Int) {
        mType = type
        // Only 1 and 2 are passed here, so exactly one option ends up selected.
        tvTypeFree.isSelected = type == 1
        tvTypeBottle.isSelected = type == 2
        tvTypeFree.setBackgroundColor(Color.parseColor(if (type == 1) "#F3C845" else "#F4F4F4"))
        tvTypeBottle.setBackgroundColor(Color.parseColor(if (type == 2) "#F3C845" else "#F4F4F4"))
        // The bottle chooser is shown only for type 2, since free interactions use no bottles.
        tvChooseBottle.visibility = if (type == 2) View.VISIBLE else View.GONE
    }
}
