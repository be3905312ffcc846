/*
 * Shows a full-screen dialog for claiming a coffee reward. Tapping the claim image passes the
 * dialog to receive, and the dialog watches the view model's mReceiveCoffeeResult for the
 * activity's lifecycle. When that value is true, the claim button is hidden and the tip texts and
 * a check button appear; the check button passes the dialog to check. Dismissing the dialog
 * removes the observer, so a closed dialog stops reacting to later results.
 */
package com.ixrovio.bottle.module.task.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.task.viewmodel.InviteViewModel

object ReceiveCoffeeDialogHelper {

    fun showDialog(
        activity: Activity?,
        viewModel: InviteViewModel,
        receive: (dialog: Dialog) -> Unit = {},
        check: (dialog: Dialog) -> Unit = {},
    ) {
        // Returns silently on a null or destroyed activity, since a dialog cannot be shown on a
        // window that is gone.
        if (activity == null || activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_receive_coffee, null)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val ivReceiveNow = contentView.findViewById<ImageView>(R.id.iv_receive_now)
        val ivCheck = contentView.findViewById<ImageView>(R.id.iv_check)
        val tv = contentView.findViewById<TextView>(R.id.tv_tip)
        val tv2 = contentView.findViewById<TextView>(R.id.tv_tip2)
        val tv3 = contentView.findViewById<TextView>(R.id.tv_tip3)
        dialog.setContentView(contentView)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is handed over rather than dismissed, so the callback decides whether it
        // stays open to show the claimed state.
        ivReceiveNow.setOnClickListener {
            receive.invoke(dialog)
        }
        // The claim answers asynchronously, so the view switches when mReceiveCoffeeResult turns
        // true.
        val coffeeObserver = Observer<Boolean> { result ->
            if (result) {
                ivReceiveNow.visibility = View.GONE
                tv.visibility = View.GONE
                tv2.visibility = View.VISIBLE
                tv3.visibility = View.VISIBLE
                ivCheck.visibility = View.VISIBLE
            }
        }
        // The activity must be a LifecycleOwner or this cast throws; LiveData also replays its
        // latest value on observe, so an already true result opens the dialog in the claimed
        // state.
        viewModel.mReceiveCoffeeResult.observe(activity as LifecycleOwner, coffeeObserver)
        dialog.setOnDismissListener {
            // Without this removal the observer would live as long as the activity and keep
            // updating this dialog's views after it closes.
            viewModel.mReceiveCoffeeResult.removeObserver(coffeeObserver)
        }
        ivCheck.setOnClickListener {
            check.invoke(dialog)
        }
        dialog.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setCancelable(true)
            // Back press cancels and thus dismisses, running the listener above, while touches
            // outside the window are ignored.
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
