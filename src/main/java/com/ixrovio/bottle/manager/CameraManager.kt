/*
 * Checks and requests the camera and external-storage-read permissions as a pair through
 * EasyPermissions, tagging every request with one shared code.
 */
package com.ixrovio.bottle.manager

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment

import pub.devrel.easypermissions.EasyPermissions

object CameraManager {

    /**
     * Results arrive in the caller's onRequestPermissionsResult, where this code tells camera
     * requests apart from location requests, which use 102.
     */
    const val CAMERA_PERMISSION_CODE = 101  // 相机权限申请码

    /**
     * 检查相机、读相册权限
     */
    fun checkCameraAuth(activity: Activity): Boolean {
        val permArr = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // True only when both permissions are already granted.
        return EasyPermissions.hasPermissions(activity, *permArr)
    }

    /**
     * 申请相机、读相册权限
     */
    fun requestCameraAuth(activity: Activity) {
        EasyPermissions.requestPermissions(
            activity, "使用相机需要相关权限", CAMERA_PERMISSION_CODE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * 申请相机、读相册权限
     */
    fun requestCameraAuth(fragment: Fragment) {
        EasyPermissions.requestPermissions(
            fragment, "使用相机需要相关权限", CAMERA_PERMISSION_CODE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

}
