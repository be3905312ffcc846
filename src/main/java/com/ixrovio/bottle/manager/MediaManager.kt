/*
 * Wraps one shared MediaRecorder and one shared MediaPlayer to record microphone audio into an AAC
 * file and play files back, and also checks for and requests the audio and storage permissions.
 * Both objects are created on first use and kept in object state, so the whole process has one
 * recorder and one player. Recording runs startRecorder and then stopRecorder, which releases the
 * recorder. Playback runs startPlay, then optionally pausePlay followed by startPlay again to
 * resume, and then stopPlay. releaseMedia frees both objects.
 */
package com.ixrovio.bottle.manager

import android.Manifest
import android.app.Activity
import android.media.MediaPlayer
import android.media.MediaRecorder
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.IOException

/**
 * 录音应用管理
 */
object MediaManager {
    //文件路径
    var filePath: String? = null
    private var mMediaRecorder: MediaRecorder? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Holds the path last loaded into the player, which startPlay compares against to choose
     * between resuming and reloading.
     */
    private var mPlayPath: String? = null
    var audioFile: File? = null

    /**
     * Passed to EasyPermissions so the activity's permission result can be matched to this
     * request.
     */
    const val RECORDING_PERMISSION_CODE = 102

    fun checkAuth(activity: Activity) = EasyPermissions.hasPermissions(
        activity,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun requestAuth(activity: Activity) {
        //请求录音和读写存储权限
        EasyPermissions.requestPermissions(
            activity, "使用录音需要相关权限",
            RECORDING_PERMISSION_CODE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * 开始录音
     * @param path 录音文件保存路径
     */
    fun startRecorder(path: String, onError: () -> Unit = {}) {
        // A recorder is reused only while it is non-null, and every failure branch and
        // stopRecorder set it to null, so the next recording builds a fresh one.
        if (mMediaRecorder == null) {
            mMediaRecorder = MediaRecorder()
        }
        try {
            //从麦克风采集声音数据
            mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            //设置音频格式
            mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            //设置音频编码
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            //录音保存路径
            filePath = path

            audioFile = File(filePath)

            try {
                // An IOException here is only logged, and the code still goes on to setOutputFile
                // and prepare.
                audioFile?.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            //设置输出的音频文件
            mMediaRecorder?.setOutputFile(audioFile?.absolutePath)
            //准备、开始
            mMediaRecorder?.prepare()
            mMediaRecorder?.start()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            // On failure the recorder is released and dropped so its native resources are freed,
            // and onError lets the caller react.
            mMediaRecorder?.release()
            mMediaRecorder = null
            onError()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            mMediaRecorder?.release()
            mMediaRecorder = null
            onError()
        } catch (e: Exception) {
            e.printStackTrace()
            mMediaRecorder?.release()
            mMediaRecorder = null
            onError()
        }
    }

    /**
     * 停止录音
     */
    fun stopRecorder() {
        try {
            // If stop throws, reset and release are skipped and the exception is only logged.
            mMediaRecorder?.stop()
            mMediaRecorder?.reset()
            mMediaRecorder?.release()
            mMediaRecorder = null
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始播放
     */
    fun startPlay(path: String, onComplete: () -> Unit = {}) {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
            // The listener is attached only when the player is first created, so an onComplete
            // passed to later calls is ignored until releaseMedia sets the player to null.
            mMediaPlayer?.setOnCompletionListener { onComplete() }
        }
        // A nonzero position with the same path means a paused track, so playback resumes from
        // there; otherwise path is loaded afresh.
        if (mMediaPlayer?.currentPosition != 0 && path == mPlayPath) {
            // For example, a track paused at 4200 ms and started again with the same path
            // continues from 4200 ms, while a different path resets the player and prepares the
            // new file.
            mMediaPlayer?.seekTo(mMediaPlayer!!.currentPosition)
            mMediaPlayer?.start()
        } else {
            //重置播放器，使播放器处于未播放状态
            mMediaPlayer?.reset()
            //设置播放资源的路径，或者是网络地址
            mMediaPlayer?.setDataSource(path)
            mPlayPath = path
            //准备，就绪，开始
            mMediaPlayer?.prepare()
            mMediaPlayer?.start()
        }
    }

    /**
     * This getter and getDuration use !!, so they throw if called before startPlay has created the
     * player or after releaseMedia.
     */
    val currentPosition: Int get() = mMediaPlayer!!.currentPosition

    fun getDuration(): Int = mMediaPlayer!!.duration

    /**
     * 暂停播放
     */
    fun pausePlay() {
        // Pausing keeps the position and mPlayPath, which lets the next startPlay with the same
        // path resume.
        mMediaPlayer?.pause()
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        //停止播放
        mMediaPlayer?.stop()
        //重置状态
        mMediaPlayer?.reset()
    }

    /**
     * 释放錄音的一些資源
     */
    fun releaseMedia() {
        //当前如果处于播放状态，先停止
        if (mMediaPlayer != null) {
            // isPlaying is checked first so stop is called only on a player that is actually
            // playing.
            if (mMediaPlayer!!.isPlaying) {
                mMediaPlayer?.stop()
            }
        }
        //释放mMediaPlayer
        mMediaPlayer?.release()
        mMediaPlayer = null
        //释放mRecorder
        mMediaRecorder?.release()
        mMediaRecorder = null
    }
}
