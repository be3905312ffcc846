/*
 * Shows a full-screen dialog for claiming a card reward. The claim image passes the dialog to
 * receive, and the view model's mReceiveVipResult is observed for the activity's lifecycle. When
 * it turns true, the claim image is replaced by iv_start_journey, which passes the dialog to
 * start. The observer is dropped when the dialog is dismissed.
 */
package com.ixrovio.bottle.module.task.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.task.viewmodel.InviteViewModel

object ReceiveVipDialogHelper {

    fun showDialog(
        activity: Activity?,
        viewModel: InviteViewModel,
        receive: (dialog: Dialog) -> Unit = {},
        start: (dialog: Dialog) -> Unit = {},
    ) {
        // Returns silently on a null or destroyed activity, where no dialog can be shown.
        if (activity == null || activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_receive_black_card, null)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val ivReceiveNow = contentView.findViewById<ImageView>(R.id.iv_receive_now)
        val ivStartJourney = contentView.findViewById<ImageView>(R.id.iv_start_journey)
        dialog.setContentView(contentView)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is not dismissed here; the result observer switches its view once the claim
        // reports back.
        ivReceiveNow.setOnClickListener {
            receive.invoke(dialog)
        }
        // The claim answers asynchronously, so iv_start_journey appears when mReceiveVipResult
        // turns true.
        val resultObserver = Observer<Boolean> { result ->
            if (result) {
                ivReceiveNow.visibility = View.GONE
                ivStartJourney.visibility = View.VISIBLE
            }
        }
        // The activity must be a LifecycleOwner or this cast throws, and a result already true
        // when observing starts switches the view at once.
        viewModel.mReceiveVipResult.observe(activity as LifecycleOwner, resultObserver)
        dialog.setOnDismissListener {
            // Removal on dismiss stops a closed dialog's views from being updated, or kept alive,
            // by later results.
            viewModel.mReceiveVipResult.removeObserver(resultObserver)
        }
        ivStartJourney.setOnClickListener {
            start.invoke(dialog)
        }

        dialog.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setCancelable(true)
            // Back press dismisses and runs the listener; outside touches do not close the dialog.
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
