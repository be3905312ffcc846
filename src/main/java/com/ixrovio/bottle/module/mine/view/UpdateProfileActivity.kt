/*
 * Runs the profile editing screen. It loads the user card into the avatar, nickname, gender,
 * birthday and photo grid, and lets the user change each of them. A new avatar is cropped,
 * compressed and uploaded through the view model. Gallery photos are compressed and uploaded with
 * the OSS credentials requested in initData, and their URLs are appended to mPhotoList, whose
 * observer redraws the grid. The view model fields mAvatarUrl, mGender, isTakeAvatar and
 * mPhotoList are the shared state between clicks, permission callbacks and save. Save sends
 * everything through modifyUserInfo, and its result updates LoginManager, closes the screen and
 * posts UpdateProfileEvent.
 */
package com.ixrovio.bottle.module.mine.view

import android.util.Log

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityModifyInfo2Binding
import com.ixrovio.bottle.helper.LoadingDialog
import com.ixrovio.bottle.helper.ModifyDialogHelper
import com.ixrovio.bottle.helper.TimePickDialogHelper
import com.ixrovio.bottle.manager.CameraManager
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.manager.OssManager
import com.ixrovio.bottle.model.event.UpdateProfileEvent
import com.ixrovio.bottle.module.login.view.ImagePickPresenter
import com.ixrovio.bottle.module.mine.adapter.PhotoAdapter
import com.ixrovio.bottle.module.mine.dialog.SelectDialogHelper
import com.ixrovio.bottle.module.mine.viewmodel.UpdateProfileViewModel
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import java.io.File
import java.util.UUID

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Implements EasyPermissions.PermissionCallbacks so that the camera permission results forwarded
 * in onRequestPermissionsResult come back to this activity.
 */
class UpdateProfileActivity : BaseLifeCycleActivity<UpdateProfileViewModel, ActivityModifyInfo2Binding>(),
    EasyPermissions.PermissionCallbacks {

    private lateinit var mAdapter: PhotoAdapter
    /**
     * Created fresh on every save; it is dismissed either by the modify result observer or by the
     * trailing callback given to modifyUserInfo.
     */
    var mLoadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_info2
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("编辑资料")
    }

    /**
     * Both requests start here. The user card fills the form, and the OSS STS info is dereferenced
     * with !! when a gallery photo is uploaded, so it must have arrived before that happens.
     */
    override fun initData() {
        super.initData()
        mViewModel.getUserCard(LoginManager.getUid())
        mViewModel.getOss("USER_PHOTO")
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // The avatar upload result is a URL; keeping it in mAvatarUrl makes the next save send the
        // new avatar.
        mViewModel.mUploadAvatarResult.observe(this, Observer {
            Glide.with(this).load(it).into((mDataBinding.ivUserAvatar))
            mViewModel.mAvatarUrl = it
        })
        // Caches the card in LoginManager and mirrors its fields into the view model. Any non-null
        // gender other than "MALE" is shown as 女. A null gender leaves tvGender empty, which
        // blocks saving until a gender is chosen.
        mViewModel.mUserCardInfo.observe(this, Observer {
            LoginManager.setUserCard(it)
            mViewModel.mAvatarUrl = it.userAvatar
            Glide.with(this).load(it.userAvatar).into((mDataBinding.ivUserAvatar))
            mDataBinding.tvNickname.setText(it.nickName)
            if (it.gender != null) {
                if (it.gender == "MALE") {
                    mViewModel.mGender = it.gender
                    mDataBinding.tvGender.setText("男")
                } else {
                    mViewModel.mGender = it.gender
                    mDataBinding.tvGender.setText("女")
                }
            }
            if (it.birthdayStr != null) {
                mDataBinding.tvBirthday.setText(it.birthdayStr)
            }
            // Copies photoUrlList into a new ArrayList, so a null list becomes empty. Setting
            // mPhotoList then triggers the observer below to fill the grid.
            val list = ArrayList<String>()
            it.photoUrlList?.forEach {
                list.add(it)
            }
            mViewModel.mPhotoList.setValue(list)
        })
        mViewModel.mPhotoList.observe(this, Observer {
            setListToAdapter(it)
        })
        // The saved nickname is read back from the text view, not from the result. The screen
        // finishes before the event is posted.
        mViewModel.mModifyUserInfoResult.observe(this, Observer {
            LoginManager.setNickname(mDataBinding.tvNickname.text.toString())
            LoginManager.setAvatar(mViewModel.mAvatarUrl)
            mLoadingDialog?.dismiss()
            ToastUtil.showToast("修改成功")
            finish()
            EventBus.getDefault().post(UpdateProfileEvent())
        })
    }

    /**
     * Reads mPhotoList.value rather than the argument. Below six photos, an empty string is
     * appended as the add tile; for example, 4 photos give 5 grid items and the caption 4/6. At
     * six, no add tile is shown.
     */
    private fun setListToAdapter(it: java.util.ArrayList<String>) {
        mDataBinding.tvPhotoCount.setText("我的照片（${it.size}/6）")
        if (it.size < 6) {
            //添加以及图片集合长度不到6的时候，添加一个空字符串显示添加图标
            mAdapter.data.clear()
            mAdapter.data.addAll(mViewModel.mPhotoList.value!!)
            mAdapter.data.add("")
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter.setList(mViewModel.mPhotoList.value)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = PhotoAdapter(R.layout.item_photo, null)
        // Three columns, so six photos fill two rows.
        mDataBinding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.rvPhoto.adapter = mAdapter
        // Only the empty add tile reacts to a click. The pick limit is six minus the current
        // count, so with 4 photos up to 2 more can be chosen. isTakeAvatar is set to false so that
        // a later permission grant resumes the gallery path.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val path = adapter.getItem(position) as String
            if (path.length == 0) {
                mViewModel.isTakeAvatar = false
                if (CameraManager.checkCameraAuth(this)) {
                    //如果已经有权限，那么直接打开相机进行拍摄
                    openCameraWithoutCrop(6 - mViewModel.mPhotoList.value!!.size)
                } else {
                    //如果没有权限，那么进行权限请求
                    CameraManager.requestCameraAuth(this)
                }
            }
        }
        // Deleting removes the first entry equal to that URL and redraws directly, without
        // assigning mPhotoList again.
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val path = adapter.getItem(position) as String
            when (view.id) {
                R.id.iv_delete -> {
                    mViewModel.mPhotoList.value!!.remove(path)
                    setListToAdapter(mViewModel.mPhotoList.value!!)
                }
                else -> {

                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Marks the request as an avatar request, so onPermissionSuccess opens the cropping picker
        // if permission has to be asked first.
        mDataBinding.ivUserAvatar.setOnClickListener {
            mViewModel.isTakeAvatar = true
            if (CameraManager.checkCameraAuth(this)) {
                openCameraWithCrop()
            } else {
                CameraManager.requestCameraAuth(this)
            }
        }
        mDataBinding.llNickname.setOnClickListener {
            updateNickname()
        }
        mDataBinding.llGender.setOnClickListener {
            // The first lambda handles the 男 option and the second handles 女; each stores the
            // value later sent by save.
            SelectDialogHelper.showDialog(this, "男", "女",
                { mViewModel.mGender = "MALE";mDataBinding.tvGender.setText("男") }
            ) { mViewModel.mGender = "FEMALE";mDataBinding.tvGender.setText("女") }
        }
        mDataBinding.llBirthday.setOnClickListener {
            TimePickDialogHelper.showDialog(this) { it ->
                mDataBinding.tvBirthday.setText(it)
            }
        }
        mDataBinding.titleBar.setLeftClick { finish() }
        // Only gender and birthday are checked here. The photo list is sent as an array, and the
        // trailing lambda also dismisses the loading dialog.
        mDataBinding.titleBar.setRightClick("保存") {
            if (mDataBinding.tvGender.getText().isEmpty()) {
                ToastUtil.showToast("性别不能为空")
                return@setRightClick
            }
            if (mDataBinding.tvBirthday.getText().isEmpty()) {
                ToastUtil.showToast("生日不能为空")
                return@setRightClick
            }
            mLoadingDialog = LoadingDialog(this)
            mLoadingDialog!!.show()
            mViewModel.modifyUserInfo(
                mDataBinding.tvNickname.getText().toString(),
                mDataBinding.tvBirthday.getText().toString(),
                mViewModel.mGender, mViewModel.mAvatarUrl, mViewModel.mPhotoList.value!!.toTypedArray()
            ) {
                mLoadingDialog?.dismiss()
            }
        }
    }

    /**
     * The dialog is prefilled from LoginManager, not from the current text. An empty entry shows a
     * toast and keeps the dialog open.
     */
    private fun updateNickname() {
        ModifyDialogHelper.showDialog(
            this, "修改昵称", LoginManager.getNickname()
        ) { dialog, content ->
            if (content.isNotEmpty()) {
                mDataBinding.tvNickname.setText(content)
                dialog.dismiss()
            } else {
                ToastUtil.showToast("昵称不能为空")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied, and to
        // methods annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Called once the permissions for CAMERA_PERMISSION_CODE are granted. isTakeAvatar picks the
     * action that asked for them.
     */
    @AfterPermissionGranted(CameraManager.CAMERA_PERMISSION_CODE)
    fun onPermissionSuccess() {
        if (mViewModel.isTakeAvatar) {
            openCameraWithCrop()
        } else {
            openCameraWithoutCrop(6 - mViewModel.mPhotoList.value!!.size)
        }
    }

    /**
     * On denial, the settings dialog asks the user to grant camera and storage access by hand.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        AppSettingsDialog.Builder(this)
            .setTitle("提示")
            .setRationale("请到设置授予相机和存储权限，否则影响功能使用。")
            .build().show()
    }


    /**
     * 打开相机裁剪头像
     */
    private fun openCameraWithCrop() {
        // Only the first cropped image is used. Luban skips compressing files under 100 KB, and
        // the resulting file is uploaded by the view model; its URL comes back through
        // mUploadAvatarResult.
        ImagePicker.withMulti(ImagePickPresenter())
            .setColumnCount(4)//列数
            .setSingleCropCutNeedTop(true)
            .showCamera(true)
            .cropSaveInDCIM(false)
            .cropRectMinMargin(50)
            .crop(this@UpdateProfileActivity, object : OnImagePickCompleteListener {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    if (items.size > 0) {
                        Luban.with(this@UpdateProfileActivity)
                            .load(items.get(0).cropUrl)
                            .ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File) {
                                    mViewModel.uploadUserAvatarImage(file)
                                }

                                override fun onError(e: Throwable) {
                                }

                            })
                            .launch()
                    }
                }
            })
    }

    private fun openCameraWithoutCrop(maxCount: Int) {
        // Each picked image is compressed and uploaded on its own, with a 500 KB threshold, so
        // choosing 2 images appends and redraws twice.
        ImagePicker.withMulti(ImagePickPresenter())
            .mimeTypes(MimeType.ofImage())//只加载图片
            .setMaxCount(maxCount) //最大选择数量
            .setColumnCount(4)//列数
            .showCamera(true)
            .setPreview(true)
            .pick(this@UpdateProfileActivity, object : OnImagePickCompleteListener {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    for (item in items) {
                        Luban.with(this@UpdateProfileActivity)
                            .load(item.path)
                            .ignoreBy(500)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File) {
                                    // A random UUID name keeps each upload under its own object
                                    // key.
                                    val objectKey = UUID.randomUUID().toString() + ".jpg"
                                    OssManager.updateFileToOss(
                                        this@UpdateProfileActivity,
                                        mViewModel.mOssSTSInfo.value!!,
                                        objectKey, file.path,
                                        {
                                            // The URL is host, a slash, uploadPath and the key.
                                            // LiveData setValue must run on the main thread, hence
                                            // runOnUiThread; assigning the same list instance
                                            // still notifies the observer.
                                            val photoList = mViewModel.mPhotoList.value!!
                                            photoList.add("${mViewModel.mOssSTSInfo.value?.host}/${mViewModel.mOssSTSInfo.value!!.uploadPath}$objectKey")
                                            runOnUiThread {
                                                mViewModel.mPhotoList.value = photoList
                                            }
                                        }, {}
                                    )
                                }

                                override fun onError(e: Throwable) {
                                    // Compression failures are only logged, so that image is not
                                    // added.
                                    Log.d("图片压缩", e.message)
                                }

                            })
                            .launch()
                    }
                }
            })
    }
}
