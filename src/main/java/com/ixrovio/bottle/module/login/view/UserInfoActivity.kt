/*
 * Collects a new user's profile in two steps before entering the main screen: group1 takes an
 * avatar and a nickname, and group2 takes a gender and a birth date. The avatar path runs from a
 * camera permission check to the cropping picker, then Luban compression, then
 * uploadUserAvatarImage; the mUploadAvatarResult observer stores the URL in mViewModel.mUrl.
 * Gender lives in mViewModel.mGender, while nickname and date are read from their views.
 * tvEntryBottle sends all four through modifyUserInfo, and the mModifyUserInfoResult observer
 * saves avatar and nickname to LoginManager, then starts MainActivity and calls finishAllActivity.
 */
package com.ixrovio.bottle.module.login.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.AppManager
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityUserInfoBinding
import com.ixrovio.bottle.helper.TimePickDialogHelper
import com.ixrovio.bottle.manager.CameraManager
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.login.viewmodel.UserInfoViewModel
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class UserInfoActivity :
    BaseLifeCycleActivity<UserInfoViewModel, ActivityUserInfoBinding>(),
    EasyPermissions.PermissionCallbacks {

    override fun initView() {
        super.initView()
        // tvNext starts disabled. The nickname watcher and the avatar upload observer set its state
        // again once either one changes.
        mDataBinding.tvNext.isEnabled = false
        // The right-hand title bar action skips the profile entirely: MainActivity is started
        // first, then finishAllActivity is called, without any view model request.
        mDataBinding.titlebarUserProfile.setRightClick("跳过") {
            startActivity(Intent(this, MainActivity::class.java))
            AppManager.getInstance().finishAllActivity()
        }
        mDataBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // A blank nickname always disables tvNext, but a non-blank one enables it only if an
            // avatar URL already exists; otherwise the button is left as it was. For example,
            // typing "a" before the upload finishes changes nothing, and the upload observer
            // enables the button later.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isBlank()) {
                    mDataBinding.tvNext.isEnabled = false
                    mDataBinding.tvNext.setTextColor(MyColorUtil.getColor(R.color.c999999))
                    mDataBinding.tvNext.setBgColor(MyColorUtil.getColor(R.color.cE9E9E9))
                } else if (mViewModel.mUrl.isNotBlank()) {
                    mDataBinding.tvNext.isEnabled = true
                    mDataBinding.tvNext.setTextColor(MyColorUtil.getColor(R.color.black))
                    mDataBinding.tvNext.setBgColor(MyColorUtil.getColor(R.color.cF3C845))
                }
            }
        })
        mDataBinding.tvDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // Gates tvEntryBottle on both a date and a chosen gender, using the same disabled and
            // enabled colours as tvNext. The check runs only when the date text changes.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isBlank()) {
                    mDataBinding.tvEntryBottle.isEnabled = false
                    mDataBinding.tvEntryBottle.setTextColor(MyColorUtil.getColor(R.color.c999999))
                    mDataBinding.tvEntryBottle.setBgColor(MyColorUtil.getColor(R.color.cE9E9E9))
                } else if (mViewModel.mGender.isNotBlank()) {
                    mDataBinding.tvEntryBottle.isEnabled = true
                    mDataBinding.tvEntryBottle.setTextColor(MyColorUtil.getColor(R.color.black))
                    mDataBinding.tvEntryBottle.setBgColor(MyColorUtil.getColor(R.color.cF3C845))
                }
            }
        })
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Runs after each successful upload. It records the URL the submit step sends, shows the
        // image, and re-checks the nickname, because the nickname watcher may already have skipped
        // enabling tvNext while mUrl was blank.
        mViewModel.mUploadAvatarResult.observe(this) { url ->
            mViewModel.mUrl = url
            Glide.with(this).load(url).into(mDataBinding.ivAvatar)
            if (mDataBinding.etNickname.text.toString().isBlank()) {
                mDataBinding.tvNext.isEnabled = false
                mDataBinding.tvNext.setTextColor(MyColorUtil.getColor(R.color.c999999))
                mDataBinding.tvNext.setBgColor(MyColorUtil.getColor(R.color.cE9E9E9))
            } else {
                mDataBinding.tvNext.isEnabled = true
                mDataBinding.tvNext.setTextColor(MyColorUtil.getColor(R.color.black))
                mDataBinding.tvNext.setBgColor(MyColorUtil.getColor(R.color.cF3C845))
            }
        }
        // The result payload is ignored. The nickname saved to LoginManager is read from the field
        // when the result arrives, and the avatar comes from mUrl.
        mViewModel.mModifyUserInfoResult.observe(this) {
            LoginManager.setAvatar(mViewModel.mUrl)
            LoginManager.setNickname(mDataBinding.etNickname.text.toString())
            startActivity(Intent(this, MainActivity::class.java))
            AppManager.getInstance().finishAllActivity()
        }
    }

    override fun initListener() {
        super.initListener()
        // Moves from the first step to the second and only then installs a back action on the
        // title bar. That action restores group1 and hides itself, so the first step shows no back
        // button.
        mDataBinding.tvNext.setOnClickListener {
            mDataBinding.group1.visibility = View.GONE
            mDataBinding.group2.visibility = View.VISIBLE
            mDataBinding.titlebarUserProfile.setLeftClick {
                mDataBinding.group1.visibility = View.VISIBLE
                mDataBinding.group2.visibility = View.GONE
                mDataBinding.titlebarUserProfile.setLeftClickGone()
            }
        }

        mDataBinding.tvEntryBottle.setOnClickListener {
            // Uses isEmpty, so a whitespace-only nickname or date passes here. If any of the four
            // values is empty, a toast is shown and no request is sent.
            if (mViewModel.mUrl.isEmpty() ||
                mViewModel.mGender.isEmpty() ||
                mDataBinding.etNickname.text.toString().isEmpty() ||
                mDataBinding.tvDate.text.toString().isEmpty()
            ) {
                ToastUtil.showToast("信息填写不完整")
                return@setOnClickListener
            }
            mViewModel.modifyUserInfo(
                mDataBinding.etNickname.text.toString(),
                mDataBinding.tvDate.text.toString(),
                mViewModel.mGender,
                mViewModel.mUrl
            )
        }

        // With permission already held, the picker opens at once. Otherwise, a granted request
        // reaches openCamera through onPermissionSuccess.
        mDataBinding.ivAvatar.setOnClickListener {
            // 先判断是否有权限
            if (CameraManager.checkCameraAuth(this)) {
                //已经打开权限
                openCamera()
            } else {
                //没有打开相关权限、申请权限
                CameraManager.requestCameraAuth(this)
            }
        }

        mDataBinding.llMale.setOnClickListener {
            // These literal values are sent unchanged as the gender argument of modifyUserInfo.
            // Selecting one resets the other option's background to gray.
            mViewModel.mGender = "MALE"
            mDataBinding.llMale.setBackgroundResource(R.drawable.bg_blue_conner23)
            mDataBinding.llFemale.setBackgroundResource(R.drawable.bg_gray_conner23)
        }

        mDataBinding.llFemale.setOnClickListener {
            mViewModel.mGender = "FEMALE"
            mDataBinding.llMale.setBackgroundResource(R.drawable.bg_gray_conner23)
            mDataBinding.llFemale.setBackgroundResource(R.drawable.bg_pink_conner23)
        }

        mDataBinding.llDatePick.setOnClickListener {
            // Writing the picked text into tvDate fires the date watcher above, which may enable
            // tvEntryBottle.
            TimePickDialogHelper.showDialog(this) {
                mDataBinding.tvDate.text = it
            }
        }
    }

    /**
     * Supplies the layout that BaseLifeCycleActivity inflates for ActivityUserInfoBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * EasyPermissions calls this only when every permission in a request with
     * CameraManager.CAMERA_PERMISSION_CODE has been granted.
     */
    @AfterPermissionGranted(CameraManager.CAMERA_PERMISSION_CODE)
    fun onPermissionSuccess() {
        openCamera()
    }

    /**
     * Left empty because opening the camera after a grant is handled by onPermissionSuccess.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Any denial shows a dialog pointing the user to the system settings page; the picker is not
     * opened.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        AppSettingsDialog.Builder(this)
            .setTitle("提示")
            .setRationale("请到设置授予相机和存储权限，否则影响功能使用。")
            .build()
            .show()
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // Opens a picker grid with 4 columns and a camera entry, followed by cropping. The crop is
        // not saved to DCIM and keeps a minimum margin of 50.
        ImagePicker.withMulti(ImagePickPresenter())
            .setColumnCount(4)
            .setSingleCropCutNeedTop(true) //设置下剪切框偏上
            .showCamera(true)
            .cropSaveInDCIM(false)
            .cropRectMinMargin(50)
            .crop(this, object : OnImagePickCompleteListener {
                override fun onImagePickComplete(list: ArrayList<ImageItem>) {
                    //  这里已经获取选中图片集合了
                    if (list.size > 0) {
                        // ignoreBy(100) leaves files under 100 KB uncompressed, and Luban still
                        // hands them to onSuccess.
                        Luban.with(this@UserInfoActivity)
                            .load(list[0].cropUrl)
                            .ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {

                                }

                                // Upload results come back asynchronously through
                                // mUploadAvatarResult, not through this callback.
                                override fun onSuccess(file: File) {
                                    mViewModel.uploadUserAvatarImage(file)
                                }

                                // A compression failure leaves mUrl and the shown avatar as they
                                // were, so tvNext stays in its current state.
                                override fun onError(e: Throwable) {

                                }
                            }).launch()
                    }
                }
            })

    }
}
