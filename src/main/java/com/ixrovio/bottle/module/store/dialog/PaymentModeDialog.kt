/*
 * Shows a payment dialog for one store item. The user picks a quantity from 1 to 10 and one of
 * three payment modes, and the dialog passes the chosen quantity and mode string to a callback.
 * showDialog keeps all state in local variables that its click listeners capture: which modes are
 * offered, whether each is affordable, the bottle needs, the formatted prices and the selected
 * mode. Each quantity change recomputes these values from goodsPayMethods, picks the selection
 * again, then calls handleMode1, handleMode2 and handleMode3 to redraw the three mode cards. The
 * strings "BOTTLE", "BOTTLEMONEY" and "MONEY" are matched against goodsPayMethodType and are also
 * the value passed to onOK.
 */
package com.ixrovio.bottle.module.store.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import java.math.BigDecimal

object PaymentModeDialog {
    /**
     * Returns without showing anything when activity is null or destroyed. Otherwise
     * storeGoodsBean must be non-null, because the !! below throws a NullPointerException. Every
     * bottle need is compared against count, so a mode counts as enough only while count >= need.
     * This code never dismisses the dialog on confirm; onOK receives the dialog and decides when
     * to close it.
     */
    fun showDialog(
        activity: Activity?,
        storeGoodsBean: StoreGoodsBean?,
        count: Int,
        onOK: (dialog: Dialog, number: Int, payMode: String) -> Unit = { _, _, _ -> },
    ) {
        // Stops before a dialog window is created for an activity that is already finished.
        if (activity == null || activity.isDestroyed) {
            return
        }
        // These flags record which pay method types the item offers. The loop below sets them
        // once, and nothing changes them afterwards.
        var bottleEnable = false
        var bottleMoneyEnable = false
        var moneyEnable = false

        // These start out describing a single unit. Each quantity change recomputes them for the
        // new number.
        var bottleEnough = false
        var bottleMoneyEnough = false

        var selected = "BOTTLE"
        var bottleNeed = 0
        var bottleMoneyNeed = 0

        // Prices are kept as display strings, already divided by 100 and, after a quantity change,
        // multiplied by the quantity.
        var bottleMoneyPrice = ""
        var moneyPrice = ""
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_store_payment, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val ivBgMode1 = view.findViewById<ImageView>(R.id.iv_bg_mode1)
        val tvPayMode1 = view.findViewById<TextView>(R.id.tv_pay_mode1)
        val tvBestMode = view.findViewById<TextView>(R.id.tv_best_mode)
        val tvMode1BottleNotEnough =
            view.findViewById<TextView>(R.id.tv_mode1_bottle_not_enough)
        val ivBgMode2 = view.findViewById<ImageView>(R.id.iv_bg_mode2)
        val tvPayMode2 = view.findViewById<TextView>(R.id.tv_pay_mode2)
        val tvMode2BottleNotEnough =
            view.findViewById<TextView>(R.id.tv_mode2_bottle_not_enough)

        val ivBgMode3 = view.findViewById<ImageView>(R.id.iv_bg_mode3)
        val tvPayMode3 = view.findViewById<TextView>(R.id.tv_pay_mode3)

        val layoutNumberChange = view.findViewById<ConstraintLayout>(R.id.layout_number_change)
        val group = view.findViewById<Group>(R.id.group)

        val ivAdd = layoutNumberChange.findViewById<AppCompatImageView>(R.id.iv_add)
        val ivReduce = layoutNumberChange.findViewById<AppCompatImageView>(R.id.iv_reduce)

        val tvNumber = layoutNumberChange.findViewById<AppCompatTextView>(R.id.tv_number)

        // For RECHARGE items, every view referenced by the Group is hidden.
        if (storeGoodsBean?.goodsType == "RECHARGE") {
            group.visibility = View.GONE
        }

        dialog.setContentView(view)

        // Unknown goodsPayMethodType values match no branch of the when and are ignored. If the
        // list holds two entries of the same type, the later one overwrites the earlier one's need
        // and price. Needs here are for a single unit.
        storeGoodsBean!!.goodsPayMethods.forEach {
            when (it.goodsPayMethodType) {
                "BOTTLE" -> {
                    bottleEnable = true
                    bottleNeed = it.bottleCount
                    if (count >= it.bottleCount) {
                        bottleEnough = true
                    }
                }
                "BOTTLEMONEY" -> {
                    bottleMoneyEnable = true
                    bottleMoneyNeed = it.bottleCount
                    // Worked example: a moneyPrice of 1990 becomes 19.9 and shows as "19.9". A
                    // moneyPrice of 2000 becomes 20, which stripTrailingZeros turns into 2E+1, so
                    // toPlainString is needed to show "20". Dividing by 100 always terminates, so
                    // divide without a scale cannot throw here.
                    bottleMoneyPrice = BigDecimal(it.moneyPrice).divide(BigDecimal(100))
                        .stripTrailingZeros()
                        .toPlainString()
                    if (count >= it.bottleCount) {
                        bottleMoneyEnough = true
                    }
                }
                "MONEY" -> {
                    moneyEnable = true
                    moneyPrice =
                        BigDecimal(it.moneyPrice).divide(BigDecimal(100)).stripTrailingZeros()
                            .toPlainString()
                }
            }
        }

        // The initial preference order is BOTTLE, then BOTTLEMONEY, then MONEY. MONEY is chosen as
        // the fallback even when the item does not offer it; tvOk checks usability again before
        // calling onOK.
        selected = if (bottleEnable && bottleEnough) {
            "BOTTLE"
        } else if (bottleMoneyEnable && bottleMoneyEnough) {
            "BOTTLEMONEY"
        } else {
            "MONEY"
        }

        //处理mode1
        handleMode1(
            bottleEnable,
            ivBgMode1,
            tvBestMode,
            tvPayMode1,
            tvMode1BottleNotEnough,
            bottleEnough,
            selected,
            bottleNeed
        )
        //处理mode2
        handleMode2(
            bottleMoneyEnable,
            ivBgMode2,
            tvPayMode2,
            tvMode2BottleNotEnough,
            bottleMoneyEnough,
            selected,
            bottleMoneyNeed,
            bottleMoneyPrice
        )
        //处理mode3
        handleMode3(moneyEnable, ivBgMode3, tvPayMode3, selected, moneyPrice)

        ivAdd.setOnClickListener {
            // Parses the displayed quantity, so the text must hold a plain integer; otherwise
            // toInt throws NumberFormatException.
            val number = tvNumber.text.toString().toInt()
            // at most 10 items per order
            if (number < 10) {
                val numberNew = number + 1
                tvNumber.text = numberNew.toString()
                ivReduce.setImageResource(R.drawable.icon_goods_reduce)
                // At 10 the add icon turns gray. The button stays clickable, and a further tap
                // lands in the else branch below and shows a toast.
                if (numberNew == 10) {
                    ivAdd.setImageResource(R.drawable.icon_goods_add_gray)
                }
                storeGoodsBean.goodsPayMethods.forEach {
                    when (it.goodsPayMethodType) {
                        "BOTTLE" -> {
                            // Needs scale linearly. For example, a bottleCount of 30 at numberNew
                            // 3 gives 90, and bottleEnough becomes count >= 90.
                            bottleNeed = it.bottleCount * numberNew
                            bottleEnough = count >= bottleNeed
                        }
                        "BOTTLEMONEY" -> {
                            bottleMoneyNeed = it.bottleCount * numberNew
                            bottleMoneyEnough = count >= bottleMoneyNeed
                            // With moneyPrice 1990 and numberNew 3, the price becomes 19.9 × 3 =
                            // 59.7 and shows as "59.7".
                            bottleMoneyPrice =
                                BigDecimal(it.moneyPrice).divide(BigDecimal(100))
                                    .multiply(BigDecimal(numberNew))
                                    .stripTrailingZeros()
                                    .toPlainString()
                        }
                        "MONEY" -> {
                            moneyPrice =
                                BigDecimal(it.moneyPrice).divide(BigDecimal(100))
                                    .multiply(BigDecimal(numberNew))
                                    .stripTrailingZeros()
                                    .toPlainString()
                        }
                    }
                }

                // A higher quantity can only make a mode unaffordable. The selection can therefore
                // only move down the order BOTTLE, BOTTLEMONEY, MONEY, and it never moves back up
                // by itself. MONEY is kept even if the item does not offer it; tvOk guards against
                // that case.
                selected = if (selected == "BOTTLE") {
                    if (bottleEnable && bottleEnough) {
                        "BOTTLE"
                    } else if (bottleMoneyEnable && bottleMoneyEnough) {
                        "BOTTLEMONEY"
                    } else {
                        "MONEY"
                    }
                } else if (selected == "BOTTLEMONEY") {
                    if (bottleMoneyEnable && bottleMoneyEnough) {
                        "BOTTLEMONEY"
                    } else {
                        "MONEY"
                    }
                } else if (selected == "MONEY") {
                    "MONEY"
                } else {
                    selected
                }

                // All three cards are redrawn after the state update, so backgrounds, texts and
                // not-enough labels match the new quantity and selection.
                handleMode1(
                    bottleEnable,
                    ivBgMode1,
                    tvBestMode,
                    tvPayMode1,
                    tvMode1BottleNotEnough,
                    bottleEnough,
                    selected,
                    bottleNeed
                )
                //处理mode2
                handleMode2(
                    bottleMoneyEnable,
                    ivBgMode2,
                    tvPayMode2,
                    tvMode2BottleNotEnough,
                    bottleMoneyEnough,
                    selected,
                    bottleMoneyNeed,
                    bottleMoneyPrice
                )
                //处理mode3
                handleMode3(moneyEnable, ivBgMode3, tvPayMode3, selected, moneyPrice)
            } else {
                // Reached when the number is already 10 or more.
                ToastUtil.showToast(MyStringUtil.getString(R.string.number_limit))
            }
        }

        ivReduce.setOnClickListener {
            // Uses the same parsing as the add button. Reducing stops at 1.
            val number = tvNumber.text.toString().toInt()
            if (number > 1) {
                val numberNew = number - 1
                // Any decrease leaves the number below 10, so the add icon always returns to its
                // normal look.
                ivAdd.setImageResource(R.drawable.icon_goods_add)
                tvNumber.text = numberNew.toString()
                if (numberNew == 1) {
                    ivReduce.setImageResource(R.drawable.icon_goods_reduce_gray)
                }
                storeGoodsBean.goodsPayMethods.forEach {
                    when (it.goodsPayMethodType) {
                        "BOTTLE" -> {
                            // Needs shrink with the number here, so a mode that was affordable
                            // stays affordable.
                            bottleNeed = it.bottleCount * numberNew
                            bottleEnough = count >= bottleNeed
                        }
                        "BOTTLEMONEY" -> {
                            bottleMoneyNeed = it.bottleCount * numberNew
                            bottleMoneyEnough = count >= bottleMoneyNeed
                            bottleMoneyPrice =
                                BigDecimal(it.moneyPrice).divide(BigDecimal(100))
                                    .multiply(BigDecimal(numberNew))
                                    .stripTrailingZeros()
                                    .toPlainString()
                        }
                        "MONEY" -> {
                            moneyPrice =
                                BigDecimal(it.moneyPrice).divide(BigDecimal(100))
                                    .multiply(BigDecimal(numberNew))
                                    .stripTrailingZeros()
                                    .toPlainString()
                        }
                    }
                }

                // The selection is kept while its mode stays affordable, and MONEY always stays
                // MONEY. A lower quantity does not move the selection back toward BOTTLE; the user
                // has to tap a card for that.
                selected = if (selected == "BOTTLE") {
                    if (bottleEnable && bottleEnough) {
                        "BOTTLE"
                    } else {
                        selected
                    }
                } else if (selected == "BOTTLEMONEY") {
                    if (bottleMoneyEnable && bottleMoneyEnough) {
                        "BOTTLEMONEY"
                    } else {
                        "BOTTLE"
                    }
                } else if (selected == "MONEY") {
                    "MONEY"
                } else {
                    selected
                }

                handleMode1(
                    bottleEnable,
                    ivBgMode1,
                    tvBestMode,
                    tvPayMode1,
                    tvMode1BottleNotEnough,
                    bottleEnough,
                    selected,
                    bottleNeed
                )
                //处理mode2
                handleMode2(
                    bottleMoneyEnable,
                    ivBgMode2,
                    tvPayMode2,
                    tvMode2BottleNotEnough,
                    bottleMoneyEnough,
                    selected,
                    bottleMoneyNeed,
                    bottleMoneyPrice
                )
                //处理mode3
                handleMode3(moneyEnable, ivBgMode3, tvPayMode3, selected, moneyPrice)
            } else {
                // Reached when the number is 1 or less.
                ToastUtil.showToast("数量不能小于1哦")
            }
        }

        // A card tap switches the selection only when that mode is usable; otherwise the tap is
        // ignored. Other cards get their unselected background only if they are usable, so
        // not-supported backgrounds set by the handleMode functions stay. Text colors and labels
        // are not changed here.
        ivBgMode1.setOnClickListener {
            if (bottleEnable && bottleEnough) {
                ivBgMode1.setImageResource(R.drawable.bg_store_payment_best_selected)
                if (bottleMoneyEnable && bottleMoneyEnough) {
                    ivBgMode2.setImageResource(R.drawable.bg_store_payment_normal)
                }
                if (moneyEnable) {
                    ivBgMode3.setImageResource(R.drawable.bg_store_payment_normal)
                }
                selected = "BOTTLE"
            }
        }

        ivBgMode2.setOnClickListener {
            if (bottleMoneyEnable && bottleMoneyEnough) {
                ivBgMode2.setImageResource(R.drawable.bg_store_payment_normal_selected)
                if (bottleEnable && bottleEnough) {
                    // Mode 1 uses the best background family, while modes 2 and 3 use the normal
                    // family, so each reset must use its own card's unselected drawable.
                    ivBgMode1.setImageResource(R.drawable.bg_store_payment_best)
                }
                if (moneyEnable) {
                    ivBgMode3.setImageResource(R.drawable.bg_store_payment_normal)
                }
                selected = "BOTTLEMONEY"
            }
        }

        ivBgMode3.setOnClickListener {
            if (moneyEnable) {
                ivBgMode3.setImageResource(R.drawable.bg_store_payment_normal_selected)
                if (bottleEnable && bottleEnough) {
                    ivBgMode1.setImageResource(R.drawable.bg_store_payment_best)
                }
                if (bottleMoneyEnable && bottleMoneyEnough) {
                    ivBgMode2.setImageResource(R.drawable.bg_store_payment_normal)
                }
                selected = "MONEY"
            }
        }

        // Closing only dismisses the dialog; onOK is not called.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        tvOk.setOnClickListener {
            // Checks the selected mode against the current flags. An unaffordable selection, or a
            // MONEY fallback on an item without MONEY, makes the button do nothing.
            val usable = when (selected) {
                "BOTTLE" -> bottleEnable && bottleEnough
                "BOTTLEMONEY" -> bottleMoneyEnable && bottleMoneyEnough
                else -> moneyEnable
            }
            if (usable) {
                // The quantity is read from tvNumber at tap time, so it always matches the number
                // on screen.
                onOK.invoke(dialog, tvNumber.text.toString().toInt(), selected)
            }
        }

        // The window is anchored to the bottom and stretched to the full screen in both
        // directions.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The back button cancels the dialog, but a touch outside its content does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Draws the bottle-only card in one of three states: not offered, offered and affordable
     * (selected or plain background), or offered but unaffordable (not-supported background plus
     * the not-enough label). It reads no outer state, so callers must pass the freshly recomputed
     * values. bottleNeed is already multiplied by the quantity.
     */
    private fun handleMode1(
        bottleEnable: Boolean,
        ivBgMode1: ImageView,
        tvBestMode: TextView,
        tvPayMode1: TextView,
        tvMode1BottleNotEnough: TextView,
        bottleEnough: Boolean,
        selected: String,
        bottleNeed: Int
    ) {
        if (!bottleEnable) {
            ivBgMode1.setImageResource(R.drawable.bg_store_payment_best_not_support)
            tvBestMode.setTextColor(Color.parseColor("#FFFFFF"))
            tvPayMode1.text = "该商品不支持此支付方式"
            tvPayMode1.setTextColor(Color.parseColor("#646464"))
            tvMode1BottleNotEnough.visibility = View.GONE
        } else {
            // The affordable states differ only in background. Text, colors and the hidden label
            // are the same.
            if (bottleEnough && selected == "BOTTLE") {
                ivBgMode1.setImageResource(R.drawable.bg_store_payment_best_selected)
                tvBestMode.setTextColor(Color.parseColor("#000000"))
                tvPayMode1.text = "${bottleNeed}瓶瓶"
                tvPayMode1.setTextColor(Color.parseColor("#000000"))
                tvMode1BottleNotEnough.visibility = View.GONE
            } else if (bottleEnough && selected != "BOTTLE") {
                ivBgMode1.setImageResource(R.drawable.bg_store_payment_best)
                tvBestMode.setTextColor(Color.parseColor("#000000"))
                tvPayMode1.text = "${bottleNeed}瓶瓶"
                tvPayMode1.setTextColor(Color.parseColor("#000000"))
                tvMode1BottleNotEnough.visibility = View.GONE
            } else {
                // An unaffordable card still shows the need it would cost, so the user can compare
                // it with their count.
                ivBgMode1.setImageResource(R.drawable.bg_store_payment_best_not_support)
                tvBestMode.setTextColor(Color.parseColor("#FFFFFF"))
                tvPayMode1.text = "${bottleNeed}瓶瓶"
                tvPayMode1.setTextColor(Color.parseColor("#646464"))
                tvMode1BottleNotEnough.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Draws the bottle-plus-money card. The amount text puts bottles, a plus sign and the price on
     * three lines; for example, need 60 and price "5.5" give "60瓶瓶\n+\n5.5元".
     */
    private fun handleMode2(
        bottleMoneyEnable: Boolean,
        ivBgMode2: ImageView,
        tvPayMode2: TextView,
        tvMode2BottleNotEnough: TextView,
        bottleMoneyEnough: Boolean,
        selected: String,
        bottleMoneyNeed: Int,
        bottleMoneyPrice: String
    ) {
        // This follows the same three states as mode 1, and the "not offered" case also uses the
        // not-supported background.
        if (!bottleMoneyEnable) {
            ivBgMode2.setImageResource(R.drawable.bg_store_payment_normal_not_support)
            tvPayMode2.text = "该商品不支持此支付方式"
            tvPayMode2.setTextColor(Color.parseColor("#646464"))
            tvMode2BottleNotEnough.visibility = View.GONE
        } else {
            if (bottleMoneyEnough && selected == "BOTTLEMONEY") {
                ivBgMode2.setImageResource(R.drawable.bg_store_payment_normal_selected)
                tvPayMode2.text = "${bottleMoneyNeed}瓶瓶\n+\n${bottleMoneyPrice}元"
                tvPayMode2.setTextColor(Color.parseColor("#000000"))
                tvMode2BottleNotEnough.visibility = View.GONE
            } else if (bottleMoneyEnough && selected != "BOTTLEMONEY") {
                ivBgMode2.setImageResource(R.drawable.bg_store_payment_normal)
                tvPayMode2.text = "${bottleMoneyNeed}瓶瓶\n+\n${bottleMoneyPrice}元"
                tvPayMode2.setTextColor(Color.parseColor("#000000"))
                tvMode2BottleNotEnough.visibility = View.GONE
            } else {
                ivBgMode2.setImageResource(R.drawable.bg_store_payment_normal_not_support)
                // The price string is shown even when the bottles are not enough, together with
                // the not-enough label.
                tvPayMode2.text = "${bottleMoneyNeed}瓶瓶\n+\n${bottleMoneyPrice}元"
                tvPayMode2.setTextColor(Color.parseColor("#646464"))
                tvMode2BottleNotEnough.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The money card has only three states: not offered, selected and unselected. It has no
     * not-enough label because no count comparison applies to it.
     */
    private fun handleMode3(
        moneyEnable: Boolean,
        ivBgMode3: ImageView,
        tvPayMode3: TextView,
        selected: String,
        moneyPrice: String
    ) {
        if (!moneyEnable) {
            ivBgMode3.setImageResource(R.drawable.bg_store_payment_normal_not_support)
            tvPayMode3.text = "该商品不支持此支付方式"
            tvPayMode3.setTextColor(Color.parseColor("#646464"))
        } else {
            // The money card is shown as selected whenever the selection is MONEY, including when
            // MONEY was reached as a fallback.
            if (selected == "MONEY") {
                ivBgMode3.setImageResource(R.drawable.bg_store_payment_normal_selected)
                tvPayMode3.text = "${moneyPrice}元"
                tvPayMode3.setTextColor(Color.parseColor("#000000"))
            } else {
                ivBgMode3.setImageResource(R.drawable.bg_store_payment_normal)
                tvPayMode3.text = "${moneyPrice}元"
                tvPayMode3.setTextColor(Color.parseColor("#000000"))
            }
        }
    }
}
