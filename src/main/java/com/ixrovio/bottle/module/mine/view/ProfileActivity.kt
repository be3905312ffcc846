/*
 * Shows one user's profile page: card details, photo banner, recent drinks, achievements, the
 * users in mWishLikeList and a voice signature, with editing open only when the "userId" extra
 * equals LoginManager.uid. The init* overrides ask ProfileViewModel for data, and the LiveData
 * observers render each reply. A voice signature moves through these steps: the recording dialog
 * hands a local .aac path and a length to onSave, getOss fetches upload credentials, the
 * mOssSTSInfo observer uploads the file and calls saveVoice, and the mSaveVoice observer reloads
 * the card. Playback state lives in mViewModel.mIsPlay and is shared by the inline player, the
 * edit dialog and one Timer task that shows the seconds left.
 */
package com.ixrovio.bottle.module.mine.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityProfileBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.helper.PreviewImageDialogHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.manager.MediaManager
import com.ixrovio.bottle.manager.OssManager
import com.ixrovio.bottle.model.event.UpdateProfileEvent
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.mine.adapter.AchieveAdapter
import com.ixrovio.bottle.module.mine.viewmodel.ProfileViewModel
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.module.wish.adapter.DinkListAdapter
import com.ixrovio.bottle.module.wish.view.InteractionActivity
import com.ixrovio.bottle.module.wish.view.InteractionRecordActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements PermissionCallbacks so that EasyPermissions, fed from onRequestPermissionsResult, can
 * report a denial to onPermissionsDenied; a grant for the recording code runs onPermissionSuccess
 * through its annotation.
 */
class ProfileActivity :
    BaseLifeCycleActivity<ProfileViewModel, ActivityProfileBinding>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * The recording dialog declares its own local count, which shadows this field inside that
     * method.
     */
    var count = 0
    /**
     * Both adapters are lateinit and are assigned in initAdapter; an observer that calls setList
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mDrinkListAdapter: DinkListAdapter
    private lateinit var mAchieveAdapter: AchieveAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so UpdateProfileEvent reaches this page only while
        // it exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling mTimer ends the background thread that drives mTimerTask; a cancelled Timer
        // cannot take new tasks, which is acceptable only because the activity is ending.
        MediaManager.releaseMedia()
        mTimer.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateProfileEvent) {
        // Reloads the card when a profile update is posted, so edits made on another screen show
        // here when the user returns.
        mViewModel.getUserCard(mViewModel.mUserId)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile
    }

    override fun initView() {
        super.initView()
        // The !! throws if the launching Intent has no "userId" extra, so every caller must supply
        // it, as the liked-user avatar click below does.
        mViewModel.mUserId = intent.getStringExtra("userId")!!
        // Owner and visitor get opposite entries: the owner sees the edit-profile row, and a
        // visitor sees the interact entry.
        if (mViewModel.mUserId == LoginManager.uid) {
            mDataBinding.titleBar.setTitle("我的主页")
            mDataBinding.llUpdateProfile.visibility = View.VISIBLE
            mDataBinding.tvInteract.visibility = View.GONE
        } else {
            mDataBinding.titleBar.setTitle("Ta的主页")
            mDataBinding.llUpdateProfile.visibility = View.GONE
            mDataBinding.tvInteract.visibility = View.VISIBLE
        }
        // Three fixed slots; the mWishLikeList observer fills slot i with list entry i.
        avatarList = arrayListOf(R.id.iv_avatar1, R.id.iv_avatar2, R.id.iv_avatar3)
        nameList = arrayListOf(R.id.tv_name1, R.id.tv_name2, R.id.tv_name3)
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserCard(mViewModel.mUserId)
        mViewModel.getWishLikeList(mViewModel.mUserId)
        // The new-message tip is requested only for the owner's own page.
        if (mViewModel.mUserId == LoginManager.uid) {
            mViewModel.getNewMessageTip()
        }
        mViewModel.getUserAchievement(mViewModel.mUserId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Runs on every card emission (first load, after a voice save, after UpdateProfileEvent),
        // so each branch sets visibility both ways instead of relying on the layout defaults.
        mViewModel.mUserCardInfo.observe(this) {
            if (it.voiceSign == null) {
                // With no signature the record button appears only to the owner, so a visitor sees
                // neither the record button nor the player.
                if (mViewModel.mUserId == LoginManager.uid) {
                    mDataBinding.ivVoiceSign.visibility = View.VISIBLE
                }
                mDataBinding.llVoicePlay.visibility = View.GONE
            } else {
                mDataBinding.tvDuration.text = "${it.voiceDuration}s"
                // mOssPath doubles as the playback source for both the inline player and the edit
                // dialog.
                mViewModel.mOssPath = it.voiceSign
                mViewModel.mVoiceDuration = it.voiceDuration
                mDataBinding.llVoicePlay.visibility = View.VISIBLE
                mDataBinding.ivVoiceSign.visibility = View.GONE
            }

            Glide.with(this)
                .load(it.userAvatar)
                .into(mDataBinding.ivAvatar)
            mDataBinding.tvUserName.text = it.nickName
            // A null gender hides the whole age and constellation row; any value other than "MALE"
            // gets the female icon.
            if (it.gender == null) {
                mDataBinding.llHasData.visibility = View.GONE
            } else {
                if (it.gender == "MALE") {
                    mDataBinding.ivGender.setImageResource(R.drawable.icon_wish_male)
                } else {
                    mDataBinding.ivGender.setImageResource(R.drawable.icon_wish_female)
                }
                mDataBinding.tvAge.text = it.age.toString()
                Glide.with(this)
                    .load(it.constellationUrl)
                    .into(mDataBinding.ivConstellation)
                mDataBinding.tvConstellation.text = it.constellation
                mDataBinding.llHasData.visibility = View.VISIBLE
            }
            mDataBinding.tvRegisterDays.text = it.registerDays.toString()
            if (it.photoUrlList != null) {
                // The strings are copied into a new list that both the banner adapter and the
                // preview dialog use, and an empty list is handled like a missing one.
                val imagePhotoList = ArrayList<String>()
                for (i in it.photoUrlList) {
                    imagePhotoList.add(i)
                }
                if (imagePhotoList.size > 0) {
                    mDataBinding.bannerPhoto.setAdapter(object :
                        BannerImageAdapter<Any?>(imagePhotoList) {
                        override fun onBindView(
                            holder: BannerImageHolder?,
                            data: Any?,
                            position: Int,
                            size: Int
                        ) {
                            // The cast holds because the adapter was built from imagePhotoList,
                            // which contains only String items.
                            Glide.with(this@ProfileActivity).load(data as String).into(holder!!.imageView)
                        }
                    }).isAutoLoop(false).setIndicator(CircleIndicator(this@ProfileActivity))
                    mDataBinding.bannerPhoto.visibility = View.VISIBLE
                    mDataBinding.ivNoPhoto.visibility = View.GONE
                    // Tapping a page opens the full-screen preview at that same position in
                    // imagePhotoList.
                    mDataBinding.bannerPhoto.setOnBannerListener { data, position ->
                        PreviewImageDialogHelper.showDialog(
                            this@ProfileActivity, position, imagePhotoList
                        )
                    }
                } else {
                    mDataBinding.bannerPhoto.visibility = View.GONE
                    mDataBinding.ivNoPhoto.visibility = View.VISIBLE
                }
            } else {
                mDataBinding.bannerPhoto.visibility = View.GONE
                mDataBinding.ivNoPhoto.visibility = View.VISIBLE
            }
            if (it.userId == LoginManager.uid) {
                mDataBinding.tvDrink.text = "我最近喝过"
            } else {
                mDataBinding.tvDrink.text = "Ta最近喝过"
                // A visitor never sees tvDrinkOrder1; it is hidden here regardless of whether the
                // list is empty.
                mDataBinding.tvDrinkOrder1.visibility = View.GONE
            }

            // With no recent products the grid gives way to a placeholder; the owner keeps
            // tvDrinkOrder2 and a visitor keeps none, because tvDrinkOrder1 was already hidden
            // above.
            if (it.userRecentProductList.size > 0) {
                mDrinkListAdapter.setList(it.userRecentProductList)
            } else {
                mDataBinding.rvDrink.visibility = View.GONE
                mDataBinding.rlNoDrinkOrder.visibility = View.VISIBLE
                if (it.userId == LoginManager.uid) {
                    mDataBinding.tvDrinkOrder1.visibility = View.GONE
                } else {
                    mDataBinding.tvDrinkOrder2.visibility = View.GONE
                }
            }
            // A VIP shows the configured skin image; otherwise the skin and VIP badge are hidden
            // and a placeholder appears, with the VipActivity shortcut tvSkinOpen2 left visible
            // only to the owner.
            if (it.isVip) {
                Glide.with(this)
                    .load(it.userSkinInfo.skinStyleConfig.image)
                    .into(mDataBinding.ivSkin)
            } else {
                mDataBinding.ivSkin.visibility = View.GONE
                mDataBinding.rlNoSkin.visibility = View.VISIBLE
                if (it.userId != LoginManager.uid) {
                    mDataBinding.tvSkinOpen2.visibility = View.GONE
                }
                mDataBinding.ivVip.visibility = View.GONE
            }
        }
        mViewModel.mOssSTSInfo.observe(this) {
            // Sets mOssPath to the remote location before uploading, as
            // "<host>/<uploadPath><uuid>.aac". saveVoice in the success callback then stores that
            // remote path rather than the local file. Upload failure shows a message.
            val fileName: String = UUID.randomUUID().toString() + ".aac"
            // mOssSTSInfo.value here is the value just delivered as it. uploadPath is joined
            // straight to the file name, so with host "h" and uploadPath "voice/" the result is
            // "h/voice/<uuid>.aac"; uploadPath has to carry its own trailing separator.
            mViewModel.mOssPath = "${mViewModel.mOssSTSInfo.value?.host}/${mViewModel.mOssSTSInfo.value!!.uploadPath}${fileName}"
            // Uploads the local file whose path the recording dialog's onSave stored in mFilePath.
            OssManager.updateFileToOss(
                this,
                it,
                fileName,
                mViewModel.mFilePath,
                {
                    mViewModel.saveVoice(mViewModel.mVoiceDuration, mViewModel.mOssPath)
                },
                {
                    // The toast is posted through runOnUiThread so it reaches the main thread
                    // whatever thread OssManager calls back on.
                    runOnUiThread {
                        ToastUtil.showToast("声音签名上传失败")
                    }
                },
            )
        }
        mViewModel.mSaveVoice.observe(this) {
            ToastUtil.showToast("声音签名上传成功")
            // Reloading the card switches the voice row from the record button to the player and
            // updates the shown duration.
            mViewModel.getUserCard(mViewModel.mUserId)
        }
        mViewModel.mWishLikeList.observe(this) {
            if (it.size > 0) {
                // Entry i goes into the avatar and name views at avatarList[i] and nameList[i],
                // which hold three ids.
                for ((index, value) in it.withIndex()) {
                    Glide.with(this)
                        .load(value.userAvatar)
                        .into(findViewById<ImageView>(avatarList[index]))
                    findViewById<TextView>(nameList[index]).text =
                        it[index].userName
                    findViewById<TextView>(nameList[index]).setTextColor(
                        Color.parseColor("#000000")
                    )
                    // Opens another ProfileActivity for that user on top of this one, passing the
                    // required "userId" extra.
                    findViewById<ImageView>(avatarList[index]).setOnClickListener {
                        val intent = Intent(this, ProfileActivity::class.java)
                        intent.putExtra("userId", value.userId)
                        startActivity(intent)
                    }
                }
            }
        }
        mViewModel.mNewMessage.observe(this) {
            if (it) {
                // The animation plays only when the value is true; false leaves the view as it is.
                mDataBinding.newMessage.playAnimation()
            }
        }
        mViewModel.mDeleteVoice.observe(this) {
            // Closes the edit dialog opened by showDialog(activity) and shows the record button so
            // the owner can record again.
            mDialog?.dismiss()
            mDataBinding.ivVoiceSign.visibility = View.VISIBLE
            mDataBinding.llVoicePlay.visibility = View.GONE
        }
        mViewModel.mAchieveList.observe(this) {
            mAchieveAdapter.setList(it)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mDrinkListAdapter = DinkListAdapter(R.layout.item_wish_drink, null)
        // Recent drinks are shown three per row, and achievements in a vertical list; both
        // adapters start with no data.
        mDataBinding.rvDrink.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.rvDrink.adapter = mDrinkListAdapter

        mAchieveAdapter = AchieveAdapter(R.layout.item_bottle_time, null)
        mDataBinding.rvAchievement.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvAchievement.adapter = mAchieveAdapter
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }
        mDataBinding.ivVoiceSign.setOnClickListener {
            // Only the owner can record. Without permission the request goes out, and a grant
            // continues in onPermissionSuccess, which opens the same recording dialog.
            if (LoginManager.uid == mViewModel.mUserId) {
                if (MediaManager.checkAuth(this)) {
                    showDialog(
                        this
                    ) { filePath, duration ->
                        mViewModel.mFilePath = filePath
                        mViewModel.mVoiceDuration = duration
                        mViewModel.getOss("USER_VOICE")
                    }
                } else {
                    MediaManager.requestAuth(this)
                }
            }
        }
        mDataBinding.ivControl.setOnClickListener {
            // A visitor toggles playback inline, while the owner gets the edit dialog instead.
            if (LoginManager.uid != mViewModel.mUserId) {
                if (mViewModel.mIsPlay) {
                    MediaManager.pausePlay()
                    mDataBinding.ivControl.setImageResource(R.drawable.icon_voice_pause2)
                    mViewModel.mIsPlay = false
                } else {
                    MediaManager.startPlay(
                        mViewModel.mOssPath
                    ) {
                        if (LoginManager.uid == mViewModel.mUserId) {
                            mTvDuration?.text = "${mViewModel.mVoiceDuration}s"
                            mIvControl?.setImageResource(R.drawable.icon_voice_pause2)
                        } else {
                            mDataBinding.tvDuration.text = "${mViewModel.mVoiceDuration}s"
                            mDataBinding.ivControl.setImageResource(R.drawable.icon_voice_pause2)
                        }
                        MediaManager.stopPlay()
                        mViewModel.mIsPlay = false
                    }

                    // One TimerTask may be scheduled only once, and a second schedule throws
                    // IllegalStateException; mTimerIsWork keeps this at one schedule, and the task
                    // then idles whenever mIsPlay is false.
                    if (!mViewModel.mTimerIsWork) {
                        mTimer.schedule(mTimerTask, 0, 500)
                        mViewModel.mTimerIsWork = true
                    }

                    mDataBinding.ivControl.setImageResource(R.drawable.icon_voice_play2)
                    mViewModel.mIsPlay = true
                }
            } else {
                showDialog(this)
            }
        }
        mDataBinding.llVoicePlay.setOnClickListener {
            if (LoginManager.uid == mViewModel.mUserId) {
                showDialog(this)
            }
        }
        mDataBinding.tvDrinkOrder1.setOnClickListener {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes the
            // activities above it, including this page, instead of stacking a new one; index 0 is
            // passed along.
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("index", 0)
            }
            startActivity(intent)
        }
        mDataBinding.tvDrinkOrder2.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("index", 0)
            }
            startActivity(intent)
        }
        mDataBinding.tvSkinOpen2.setOnClickListener {
            openActivity(VipActivity::class.java)
        }
        mDataBinding.llUpdateProfile.setOnClickListener {
            openActivity(UpdateProfileActivity::class.java)
        }
        mDataBinding.llNewMessage.setOnClickListener {
            // The owner opens their own interaction records; a visitor opens InteractionActivity
            // for this user, and the nickname is null if the card has not loaded yet.
            if (mViewModel.mUserId == LoginManager.uid) {
                openActivity(InteractionRecordActivity::class.java)
            } else {
                val intent = Intent(this, InteractionActivity::class.java).apply {
                    putExtra("userId", mViewModel.mUserId)
                    putExtra("userName", mViewModel.mUserCardInfo.value?.nickName)
                }
                startActivity(intent)
            }
        }
        mDataBinding.ivNoPhoto.setOnClickListener {
            // The no-photo placeholder opens profile editing only for the owner.
            if (LoginManager.uid == mViewModel.mUserId) {
                openActivity(UpdateProfileActivity::class.java)
            }
        }
    }

    private var avatarList: ArrayList<Int> = arrayListOf()
    private var nameList: ArrayList<Int> = arrayListOf()
    /**
     * Builds the owner's edit dialog for an existing signature, with play or pause, re-record and
     * delete. It stores the dialog and its duration and control views in fields so the timer task
     * and playback callbacks can reach them; each call replaces those fields.
     */
    fun showDialog(activity: Activity) {
        if (activity.isDestroyed) {
            return
        }
        mDialog = Dialog(
            activity, R.style.CommonDialogStyle
        )
        var view: View = LayoutInflater.from(
            activity
        ).inflate(R.layout.dialog_edit_voice, null)
        mIvControl = view.findViewById(R.id.iv_control)
        mTvDuration = view.findViewById(R.id.tv_duration)
        val llRecording: LinearLayout = view.findViewById(R.id.ll_recording)
        val llDelete: LinearLayout = view.findViewById(R.id.ll_delete)
        // Starts at the full length; while playing, mTimerTask counts it down.
        mTvDuration?.text = "${mViewModel.mVoiceDuration}s"
        mDialog?.setContentView(view)
        mIvControl?.setOnClickListener {
            // Same play and pause toggle as the inline player, but it updates this dialog's
            // control icon.
            if (mViewModel.mIsPlay) {
                MediaManager.pausePlay()
                mIvControl?.setImageResource(R.drawable.icon_voice_pause2)
                mViewModel.mIsPlay = false
            } else {
                MediaManager.startPlay(
                    mViewModel.mOssPath
                ) {
                    if (LoginManager.uid == mViewModel.mUserId) {
                        mTvDuration?.text = "${mViewModel.mVoiceDuration}s"
                        mIvControl?.setImageResource(R.drawable.icon_voice_pause2)
                    } else {
                        mDataBinding.tvDuration.text = "${mViewModel.mVoiceDuration}s"
                        mDataBinding.ivControl.setImageResource(R.drawable.icon_voice_pause2)
                    }
                    MediaManager.stopPlay()
                    mViewModel.mIsPlay = false
                }

                if (!mViewModel.mTimerIsWork) {
                    mTimer.schedule(mTimerTask, 0, 500)
                    mViewModel.mTimerIsWork = true
                }

                mIvControl?.setImageResource(R.drawable.icon_voice_play2)
                mViewModel.mIsPlay = true
            }
        }
        llRecording.setOnClickListener {
            // dismiss() does not fire the cancel listener set below, so playback is stopped here
            // explicitly before recording starts.
            mDialog?.dismiss()
            mViewModel.mIsPlay = false
            MediaManager.stopPlay()
            if (MediaManager.checkAuth(activity)) {
                // Uses the same onSave path as the record button, so a new take replaces the
                // signature through upload and saveVoice.
                showDialog(
                    activity
                ) { filePath, duration ->
                    mViewModel.mFilePath = filePath
                    mViewModel.mVoiceDuration = duration
                    mViewModel.getOss("USER_VOICE")
                }
            } else {
                MediaManager.requestAuth(activity)
            }
        }
        llDelete.setOnClickListener {
            // Only the confirm button calls deleteUserVoice; the mDeleteVoice observer then closes
            // this edit dialog.
            DialogHelper.showCommonDialog(this, "是否删除声音签名？", "", "取消", "确认", {
                it.dismiss()
            }, {
                mViewModel.deleteUserVoice()
                it.dismiss()
            })
        }
        // Back or an outside tap cancels the dialog, which stops any playback started from it.
        mDialog?.setOnCancelListener {
            mViewModel.mIsPlay = false
            MediaManager.stopPlay()
        }
        // Anchored to the bottom at full width, matching the recording dialog.
        mDialog?.window?.setGravity(Gravity.BOTTOM)
        mDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mDialog?.setCancelable(true)
        mDialog?.setCanceledOnTouchOutside(true)
        mDialog?.show()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops playback and resets the inline player to full length with the
        // paused icon.
        if (mViewModel.mIsPlay) {
            mViewModel.mIsPlay = false
            MediaManager.stopPlay()
            mDataBinding.tvDuration.text = "${mViewModel.mVoiceDuration}s"
            mDataBinding.ivControl.setImageResource(R.drawable.icon_voice_pause2)
        }
        // An open recording dialog is closed and its media released, so nothing keeps recording in
        // the background.
        if (mRecordingDialog?.isShowing == true) {
            MediaManager.releaseMedia()
            mRecordingDialog?.dismiss()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result to EasyPermissions is what invokes the callbacks above and the
        // annotated method below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(MediaManager.RECORDING_PERMISSION_CODE)
    fun onPermissionSuccess() {
        showDialog(
            this
        ) { filePath, duration ->
            mViewModel.mFilePath = filePath
            mViewModel.mVoiceDuration = duration
            mViewModel.getOss("USER_VOICE")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Any denial shows a dialog that leads the user to the app settings to grant the
        // permission.
        AppSettingsDialog.Builder(this)
            .setTitle("提示")
            .setRationale("请到设置授予录音和存储权限，否则影响功能使用。")
            .build().show()
    }

    /**
     * Holds the recording dialog so onStop can close it while it is showing.
     */
    private var mRecordingDialog: Dialog? = null
    /**
     * Recording dialog driven by state: 0 idle, 1 recording, 2 take recorded or playback paused, 3
     * playing the take. count holds the whole seconds recorded and is passed to onSave as the
     * duration.
     */
    fun showDialog(activity: Activity?, onSave: (filePath: String, duration: Int) -> Unit = { _, _ -> }) {
        // Does nothing for a missing or destroyed activity.
        if (activity == null || activity.isDestroyed) return
        var state = 0
        var count = 0
        mRecordingDialog = Dialog(
            activity, R.style.CommonDialogStyle
        )
        var view: View = LayoutInflater.from(
            activity
        ).inflate(R.layout.dialog_recording, null)
        val tvState: TextView = view.findViewById(R.id.tv_state)
        val lottieGirl: LottieAnimationView = view.findViewById(R.id.lottie_girl)
        val lottieRecording: LottieAnimationView = view.findViewById(R.id.lottie_recording)
        val ivRecording: ImageView = view.findViewById(R.id.iv_recording)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
        val ivSave: ImageView = view.findViewById(R.id.iv_save)
        val tvCount: TextView = view.findViewById(R.id.tv_count)
        lottieGirl.playAnimation()
        // Caps a take at 60 s. count is the time elapsed since the start in whole seconds, and
        // onFinish ends recording as if the user had stopped it.
        val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Floors the elapsed time: with 47,400 ms left, (60,000 − 47,400) / 1,000 = 12, so
                // the label reads "12s".
                count = ((60 * 1000 - millisUntilFinished) / 1000).toInt()
                tvCount.text = "${count}s"
            }

            override fun onFinish() {
                // Reaching 60 s gives the same state-2 view as a manual stop of five seconds or
                // more, without cancelling the timer because it has already finished.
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
        ivRecording.setOnClickListener {
            when (state) {
                0 -> {
                    // Starts a take. The lottie view replaces the button and becomes the stop
                    // control, and a new UUID-named .aac file is written under the external cache
                    // directory.
                    ivRecording.visibility = View.GONE
                    lottieRecording.visibility = View.VISIBLE
                    lottieRecording.playAnimation()
                    state = 1
                    tvState.text = "正在录音"
                    count = 0
                    val filePath =
                        activity.externalCacheDir?.absolutePath + "/" + UUID.randomUUID() + ".aac"
                    countDownTimer.start()

                    // The callback given to startRecorder undoes the start: it cancels the
                    // countdown, stops the recorder and returns the dialog to state 0 with an
                    // empty counter.
                    MediaManager.startRecorder(
                        filePath
                    ) {
                        countDownTimer.cancel()
                        MediaManager.stopRecorder()

                        lottieRecording.cancelAnimation()
                        ivDelete.visibility = View.GONE
                        ivSave.visibility = View.GONE
                        lottieRecording.visibility = View.GONE
                        ivRecording.visibility = View.VISIBLE
                        ivRecording.setImageResource(R.drawable.icon_voice_recording)
                        state = 0
                        tvState.text = "点击录音"
                        tvCount.text = ""
                    }
                }
                2 -> {
                    // Plays the finished take from MediaManager.audioFile; the !! throws if no
                    // audio file exists, and completion returns to state 2.
                    ivRecording.setImageResource(R.drawable.icon_voice_play)
                    state = 3
                    val audioFile = MediaManager.audioFile
                    MediaManager.startPlay(
                        audioFile?.absolutePath!!.toString()
                    ) {
                        state = 2
                        ivRecording.setImageResource(R.drawable.icon_voice_pause)
                        MediaManager.stopPlay()
                    }
                }
                3 -> {
                    // Pausing in state 3 returns to state 2, so the next tap starts playback
                    // again.
                    ivRecording.setImageResource(R.drawable.icon_voice_pause)
                    state = 2
                    MediaManager.pausePlay()
                }
            }
        }
        lottieRecording.setOnClickListener {
            // Stopping responds only while recording (state 1).
            if (state == 1) {
                // Takes under 5 whole seconds are discarded: at 4.9 s count is still 4, so the
                // dialog returns to state 0 with a toast.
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
                    // Five seconds or more keeps the take and shows delete and save in state 2.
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
        ivDelete.setOnClickListener {
            // Discards the take in the view and returns to state 0; hiding save means onSave
            // cannot be called until a new take is recorded.
            ivDelete.visibility = View.GONE
            ivSave.visibility = View.GONE
            ivRecording.setImageResource(R.drawable.icon_voice_recording)
            state = 0
            MediaManager.stopPlay()
            tvState.text = "点击录音"
            tvCount.text = ""
        }
        ivSave.setOnClickListener {
            // Passes MediaManager's current file path and the seconds counted at the last tick;
            // the !! throws if no path is set.
            onSave(MediaManager.filePath!!, count)
            mRecordingDialog?.dismiss()
        }
        mRecordingDialog?.setContentView(view)
        mRecordingDialog?.window?.setGravity(Gravity.BOTTOM)
        mRecordingDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mRecordingDialog?.setCancelable(true)
        mRecordingDialog?.setCanceledOnTouchOutside(true)
        mRecordingDialog?.show()
        // Set after show(); a cancel stops the countdown and releases the media. Saving closes the
        // dialog with dismiss(), which does not fire this listener.
        mRecordingDialog?.setOnCancelListener {
            countDownTimer.cancel()
            MediaManager.releaseMedia()
        }
    }

    /**
     * Fields of the latest edit dialog, replaced each time showDialog(activity) runs; the
     * null-safe calls tolerate use before any dialog exists.
     */
    private var mDialog: Dialog? = null
    private var mTvDuration: TextView? = null
    private var mIvControl: ImageView? = null

    /**
     * One Timer for the activity's lifetime, cancelled in onDestroy.
     */
    var mTimer = Timer()
    /**
     * Runs on the Timer's own thread every 500 ms while mIsPlay is true, and posts the seconds
     * left to the main thread. With a 12 s signature and a position of 4,600 ms, 4,600 / 1,000 =
     * 4, so it shows "8s".
     */
    var mTimerTask: TimerTask = object : TimerTask() {
        override fun run() {
            if (mViewModel.mIsPlay) {
                val currentPosition: Int = MediaManager.currentPosition / 1000
                runOnUiThread {
                    // The owner watches the countdown in the edit dialog, and a visitor in the
                    // inline player.
                    if (LoginManager.uid == mViewModel.mUserId) {
                        mTvDuration?.text = "${mViewModel.mVoiceDuration - currentPosition}s"
                    } else {
                        mDataBinding.tvDuration.text = "${mViewModel.mVoiceDuration - currentPosition}s"
                    }
                }
            }
        }
    }
}
