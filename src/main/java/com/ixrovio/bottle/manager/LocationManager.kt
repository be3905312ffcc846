/*
 * Wraps one shared AMap location client: initAMapLocation creates it with fixed options, and the
 * listener and start/stop methods then act on that client. Because the client and the option are
 * lateinit, initAMapLocation must run before any other client method, or an
 * UninitializedPropertyAccessException is thrown. The permission helpers stand apart and never
 * touch the client.
 */
package com.ixrovio.bottle.manager

import android.Manifest
import android.app.Activity
import android.content.Context

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol
import com.amap.api.location.AMapLocationClientOption.GeoLanguage
import com.amap.api.location.AMapLocationListener

import pub.devrel.easypermissions.EasyPermissions

object LocationManager {

    /**
     * Shared with the caller's permission-result handling to tell location requests apart from
     * camera ones, which use 101.
     */
    const val LOCATION_PERMISSION_CODE = 102  // 定位权限申请码

    private lateinit var locationClient: AMapLocationClient
    private lateinit var locationOption: AMapLocationClientOption

    /**
     * 初始化定位客户端
     */
    fun initAMapLocation(context: Context) {
        // Each call builds a new client, so listeners set on an earlier client are not carried
        // over.
        locationClient = AMapLocationClient(context)
        locationOption = getDefaultOption()
        locationClient.setLocationOption(locationOption)
    }

    /**
     * 设置定位监听
     */
    fun setLocationListener(listener: AMapLocationListener) {
        locationClient.setLocationListener(listener)
    }

    /**
     * 移除定位监听
     */
    fun unRegisterLocation(listener: AMapLocationListener) {
        locationClient.unRegisterLocationListener(listener)
    }

    /**
     * 开始定位服务
     */
    fun startLocation() {
        locationClient.startLocation()
    }

    /**
     * 停止定位服务
     */
    fun stopLocation() {
        locationClient.stopLocation()
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationMode.Hight_Accuracy//设置定位模式为高精度
        option.isGpsFirst = false//不优先使用gps
        option.httpTimeOut = 30000//网络请求超时时间30秒
        option.interval = 2000//定位间隔2秒
        option.isNeedAddress = true//返回逆地理地址信息
        // Single-shot mode: each startLocation delivers one fix to the listener, so callers start
        // again to refresh.
        option.isOnceLocation = true//单次定位
        option.isOnceLocationLatest = false//不等待wifi刷新
        // The protocol is set on the class rather than on this option, so it applies to the whole
        // process.
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP)//网络请求协议使用HTTP
        option.isSensorEnable = false//不使用传感器
        option.isWifiScan = true //开启wifi扫描
        option.isLocationCacheEnable = true //使用缓存定位
        option.geoLanguage = GeoLanguage.DEFAULT//逆地址库使用默认语言
        return option
    }

    /**
     * 检查定位权限
     */
    fun checkLocationAuth(activity: Activity): Boolean {
        val permArr = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Returns true only if both fine and coarse location are granted.
        return EasyPermissions.hasPermissions(activity, *permArr)
    }

    /**
     * 申请定位权限
     */
    fun requestLocationAuth(activity: Activity) {
        EasyPermissions.requestPermissions(
            activity, "地图需要系统定位权限", LOCATION_PERMISSION_CODE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

}
