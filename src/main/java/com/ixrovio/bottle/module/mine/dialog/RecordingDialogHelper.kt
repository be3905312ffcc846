/*
 * Shows a bottom-aligned dialog for recording a short voice clip, playing it back and handing it
 * to the caller through onSave. One local state integer is shared by all the click listeners and
 * the timer, and it decides which views are visible and which MediaManager call a tap makes.
 * Tapping the icon starts a take, and tapping the animation ends it. After a take, the icon
 * toggles playback, delete returns to idle, and save passes the path and duration. The timer
 * updates the seconds label and ends a take on its own after 60 s, and cancelling the dialog stops
 * the timer and releases media.
 */
package com.ixrovio.bottle.module.mine.dialog

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.manager.MediaManager
import java.util.UUID

object RecordingDialogHelper {


    /**
     * Nothing is shown when the activity is null or destroyed. onSave gets MediaManager.filePath
     * and the take length in whole seconds, and its default ignores both.
     */
    fun showDialog(activity: Activity?, onSave: (String, Int) -> Unit = { _, _ -> }) {
        if (activity == null || activity.isDestroyed)
            return
        val context = activity
        val dialog = Dialog(context, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_recording, null)
        //0:开始 1:录音中 2:录音完成 3:播放
        var state = 0
        val tvState: TextView = view.findViewById(R.id.tv_state)
        val lottieGirl: LottieAnimationView = view.findViewById(R.id.lottie_girl)
        val lottieRecording: LottieAnimationView = view.findViewById(R.id.lottie_recording)
        val ivRecording: ImageView = view.findViewById(R.id.iv_recording)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
        val ivSave: ImageView = view.findViewById(R.id.iv_save)
        val tvCount: TextView = view.findViewById(R.id.tv_count)
        lottieGirl.playAnimation()
        // count is read by the short-take check and passed to onSave, so it has to hold the
        // seconds of the latest take.
        var count = 0
        // Caps a take at 60 s. count is the elapsed whole seconds shown in tvCount; the first tick
        // comes right at the start.
        val countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with 57400 ms left, (60000 - 57400) / 1000 = 2, so the label reads
                // "2s".
                count = ((60000 - millisUntilFinished) / 1000).toInt()
                tvCount.text = "${count}s"
            }

            // Matches the manual stop branch in the lottieRecording listener, so a take that
            // reaches 60 s also ends in state 2 with delete and save shown.
            override fun onFinish() {
                ivRecording.setImageResource(R.drawable.icon_voice_pause)
                ivRecording.visibility = View.VISIBLE
                lottieRecording.visibility = View.GONE
                ivDelete.visibility = View.VISIBLE
                ivSave.visibility = View.VISIBLE
                state = 2
                MediaManager.stopRecorder()
                tvState.text = "录音完成"
            }
        }
        // Only states 0, 2 and 3 react here; in state 1 the icon is hidden and the animation takes
        // the taps instead.
        ivRecording.setOnClickListener {
            when (state) {
                0 -> {
                    ivRecording.visibility = View.GONE
                    lottieRecording.visibility = View.VISIBLE
                    lottieRecording.playAnimation()
                    state = 1
                    // A random UUID under the external cache directory gives each take its own
                    // file name.
                    val filePath =
                        activity.externalCacheDir?.absolutePath + '/' + UUID.randomUUID() + ".aac"
                    MediaManager.startRecorder(filePath)
                    tvState.text = "正在录音"
                    // Reset before the timer starts, so the short-take check never sees the
                    // previous take's seconds.
                    count = 0
                    countDownTimer.start()
                }
                3 -> {
                    //播放中
                    ivRecording.setImageResource(R.drawable.icon_voice_pause)
                    state = 2
                    MediaManager.pausePlay()
                }
                2 -> {
                    //暂停了
                    ivRecording.setImageResource(R.drawable.icon_voice_play)
                    state = 3
                    // Needs MediaManager.audioFile to be set, because the !! throws when it is
                    // null.
                    MediaManager.startPlay(MediaManager.audioFile?.absolutePath!!)
                }
            }
        }

        lottieRecording.setOnClickListener {
            //录音中
            if (state == 1) {
                // Takes under 5 s are dropped. For example, a stop at count 4 returns to state 0
                // and clears the label, while a stop at count 5 keeps the take.
                if (count < 5) {
                    lottieRecording.cancelAnimation()
                    ivDelete.visibility = View.GONE
                    ivSave.visibility = View.GONE
                    lottieRecording.visibility = View.GONE
                    ivRecording.visibility = View.VISIBLE
                    ivRecording.setImageResource(R.drawable.icon_voice_recording)
                    state = 0
                    tvState.text = "点击录音"
                    tvCount.text = ""
                    countDownTimer.cancel()
                    MediaManager.stopRecorder()
                    ToastUtil.showToast("录制时间太短，请至少录制5s")
                } else {
                    ivRecording.setImageResource(R.drawable.icon_voice_pause)
                    ivRecording.visibility = View.VISIBLE
                    lottieRecording.visibility = View.GONE
                    ivDelete.visibility = View.VISIBLE
                    ivSave.visibility = View.VISIBLE
                    state = 2
                    countDownTimer.cancel()
                    MediaManager.stopRecorder()
                    tvState.text = "录音完成"
                }
            }
        }

        // Returns to state 0, so the next icon tap records a new take; stopPlay ends any playback
        // of the take being discarded.
        ivDelete.setOnClickListener {
            ivDelete.visibility = View.GONE
            ivSave.visibility = View.GONE
            ivRecording.setImageResource(R.drawable.icon_voice_recording)
            state = 0
            MediaManager.stopPlay()
            tvState.text = "点击录音"
            tvCount.text = ""
        }

        ivSave.setOnClickListener {
            // The !! needs MediaManager to hold a recorded path; count is the length of the last
            // take.
            onSave(MediaManager.filePath!!, count)
            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Runs only on cancel (back press or touch outside), not after dismiss() in the save
        // listener.
        dialog.setOnCancelListener {
            countDownTimer.cancel()
            MediaManager.releaseMedia()
        }
    }

}
