/*
 * Shows recycling sites on an AMap map together with carbon-reduction totals. The fragment
 * forwards its lifecycle to the MapView. Location fixes and camera stops send coordinates to
 * RecycleViewModel.getNearSiteList, and the LiveData the view model returns redraws the markers
 * and fills the site card. When the site card changes, moveMap clears isLoad so the resulting
 * camera stop does not start another site query. A QR scan through CaptureActivity, gated by
 * EasyPermissions camera checks, yields a machine number for openDoor, and the result of that call
 * launches DeliverActivity.
 */
package com.ixrovio.bottle.module.recycle.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.common.Constant
import com.ixrovio.bottle.common.util.LLogger
import com.ixrovio.bottle.databinding.FragmentRecycleBinding
import com.ixrovio.bottle.manager.CameraManager
import com.ixrovio.bottle.manager.LocationManager
import com.ixrovio.bottle.module.bottle.view.DeliverActivity
import com.ixrovio.bottle.module.recycle.viewmodel.RecycleViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import java.text.DecimalFormat
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class RecycleFragment :
    BaseLifeCycleFragment<RecycleViewModel, FragmentRecycleBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Set from mapView in initMap and null before that, which is why every use goes through a safe
     * call.
     */
    private var aMap: AMap? = null
    private var mapView: MapView? = null

    /**
     * onActivityResult matches this code to tell scanner results apart from other activity
     * results.
     */
    private val SCAN_REQUEST_CODE: Int = 101

    private val BEIJING: LatLng = LatLng(39.8965, 116.4074)

    /**
     * While true, the next camera stop queries nearby sites. moveMap sets it to false to skip
     * exactly one query, and onCameraChangeFinish sets it back to true.
     */
    var isLoad: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = mDataBinding.map
        // The MapView must be created before initMap reads mapView.map, and it needs every
        // lifecycle call forwarded to it, which the overrides below do.
        mapView?.onCreate(savedInstanceState)
        initMap()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Location is requested again on each resume, so the nearby sites refresh when the user
        // returns to this screen.
        initLocation()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        mViewModel.getReduceCarbonInfo()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Exactly one of the two carbon cards is visible at a time. The click listeners flip the
        // flag, and this observer swaps the views.
        mViewModel.mShowCarbonCard.observe(this, { if (it) {
            mDataBinding.rlDetailCard.visibility=VISIBLE
            mDataBinding.llMiniCard.visibility= GONE
        } else {
            mDataBinding.rlDetailCard.visibility= GONE
            mDataBinding.llMiniCard.visibility= VISIBLE
        } })

        mViewModel.mCarbonInfo.observe(this,{
            mDataBinding.apply {
                // "#,###" groups thousands and shows no decimals, so 1234567 becomes "1,234,567"
                // and 12.6 becomes "13".
                tvCarbonTotal.text=DecimalFormat("#,###").format(it.carbonTotal)
                tvCarbonTotalByCurrent.text=DecimalFormat("#,###").format(it.carbonTotalByCurrent)
                tvUserTotalByCurrent.text=DecimalFormat("#,###").format(it.userTotalByCurrent)
                tvTotalByCurrent.text=DecimalFormat("#,###").format(it.totalByCurrent)
                tvMachineTotal.text=DecimalFormat("#,###").format(it.machineTotal)
                tvCityTotal.text=DecimalFormat("#,###").format(it.cityTotal)
                tvDrinkMachineTotal.text=DecimalFormat("#,###").format(it.beverageVendingMachineTotal)
            }
        })

        mViewModel.mMarkList.observe(this,{
            if (it.isNotEmpty()){
                clearMark()
                it.forEach { siteInfo ->
                    addMark(LatLng(siteInfo.siteLatitude.toDouble(),siteInfo.siteLongitude.toDouble()),siteInfo.id,siteInfo.type)
                }
            }
        })

        mViewModel.mMarkCardInfo.observe(this,{
            mDataBinding.apply {
                tvSiteName.text=it.siteName
                tvSiteAddress.text=it.siteAddress
                // Type 0 is a bottle drop-off machine and type 1 is a drink vending machine. Any
                // other type leaves the icons and texts of the previously shown site unchanged,
                // but the map still recenters.
                when(it.type){
                    0->{
                        ivIconBottleMachine.visibility= VISIBLE
                        ivIconDrinkMachine.visibility= GONE
                        tvMachineType.text="瓶瓶投递机"
                        tvDistance.text="可投递 距您${it.distance}米"
                        tvCount.text="${it.siteOpenInfo} 编号${it.siteCode}"
                    }
                    1->{
                        ivIconBottleMachine.visibility= GONE
                        ivIconDrinkMachine.visibility= VISIBLE
                        tvMachineType.text="饮料售卖机"
                        tvDistance.text="距您${it.distance}米"
                        tvCount.text="台数：${it.machineCount}"
                    }
                }
                // Recentering goes through moveMap so that this camera move does not trigger a
                // fresh site query.
                moveMap(LatLng(it.siteLatitude.toDouble(),it.siteLongitude.toDouble()))
            }
        })
        mViewModel.mOpenDoorResult.observe(this,{
            // Every emitted value opens DeliverActivity, and the value itself is not inspected.
            startActivity(Intent(requireActivity(),DeliverActivity::class.java))
        })
    }

    override fun initListener() {
        super.initListener()
        // The callback is one-shot: location stops after every callback, successful or not. Only a
        // successful fix updates Constant and queries sites around the user.
        LocationManager.setLocationListener {
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                LLogger.i(it.longitude.toString()+":lon")
                LLogger.i(it.latitude.toString()+":lat")
                Constant.setLongitude(it.longitude)
                Constant.latitude = it.latitude
                mViewModel.getNearSiteList(it.longitude,it.latitude)
            }
            LocationManager.stopLocation()
        }

        mDataBinding.rlDetailCard.setOnClickListener {
            mViewModel.mShowCarbonCard.value=false
        }

        mDataBinding.llMiniCard.setOnClickListener {
            mViewModel.mShowCarbonCard.value=true
        }

        mDataBinding.tvGuide.setOnClickListener {
            // If no site card has loaded yet, tapping the guide does nothing. Otherwise it opens
            // AMap's route page in driving mode with the site as the destination Poi.
            val s = mViewModel.mMarkCardInfo.value
            s?.let {
                AmapNaviPage.getInstance().showRouteActivity(
                    requireContext(),
                    AmapNaviParams(
                        null,
                        null,
                        Poi(
                            it.siteName, LatLng(
                                it.siteLatitude.toDouble(),
                                it.siteLongitude.toDouble()
                            ), ""
                        ),
                        AmapNaviType.DRIVER,
                        AmapPageType.ROUTE
                    ),
                    null
                )
            }
        }

        mDataBinding.ivScan.setOnClickListener {
            // With camera access already granted, the scanner opens directly. Otherwise a
            // permission request goes out, and a grant reaches onPermissionSuccess through its
            // annotation.
            if (CameraManager.checkCameraAuth(requireActivity())){
                startActivityForResult(Intent(requireActivity(), CaptureActivity::class.java),SCAN_REQUEST_CODE)
            }else{
                CameraManager.requestCameraAuth(this)
            }
        }

        mDataBinding.ivMyPosition.setOnClickListener {
            initLocation()
        }

        mDataBinding.tvCarbonMore.setOnClickListener {
            startActivity(Intent(requireContext(), ReduceCarbonActivity::class.java))
        }
    }

    private fun initLocation() {
        if (LocationManager.checkLocationAuth(requireActivity())){
            LocationManager.startLocation()
        }else{
            LocationManager.requestLocationAuth(requireActivity())
        }
    }

    private fun initMap() {
        aMap = mapView?.map
        aMap?.mapType = AMap.MAP_TYPE_NORMAL
        aMap?.uiSettings?.isZoomControlsEnabled = false
        // The zoom is set only once here. Later camera moves change only the centre, so any zoom
        // the user picks is kept.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(15F));
        aMap?.setOnMapTouchListener {
        }
        aMap?.setOnCameraChangeListener(object :AMap.OnCameraChangeListener{
            override fun onCameraChange(positon: CameraPosition) {
                // The machine card hides while the camera moves, and onCameraChangeFinish shows it
                // again once the move stops.
                if (mDataBinding.llMachineCard.visibility== VISIBLE){
                    mDataBinding.llMachineCard.visibility= GONE
                }
            }

            override fun onCameraChangeFinish(positon: CameraPosition?) {
                if (isLoad) {
                    positon?.run {
                        // Sites are searched around the new camera centre, not around the user's
                        // location.
                        mViewModel.getNearSiteList(target.longitude, target.latitude)
                    }
                }
                isLoad=true
                mDataBinding.llMachineCard.visibility= VISIBLE
            }
        }
        )
        // Returning true consumes marker clicks, so AMap's default marker handling does not run.
        aMap?.setOnMarkerClickListener {
            true
        }
    }

    /**
     * 移动地图
     */
    private fun moveMap(point: LatLng) {
        isLoad=false
        aMap?.animateCamera(CameraUpdateFactory.changeLatLng(point))
    }

    /**
     * 添加Marker标记
     */
    private fun addMark(point: LatLng, title: String,type:Int) {

        // The bottle machine icon is the default, and only type 1 switches to the drink machine
        // icon. Any other type keeps the bottle icon.
        var view = requireActivity().layoutInflater.inflate(R.layout.mark_icon_bottle_machine, null)

        when(type){
            1-> view = requireActivity().layoutInflater.inflate(R.layout.mark_icon_drink_machine, null)
        }

        aMap?.addMarker(MarkerOptions().title(title).icon(
            BitmapDescriptorFactory.fromView(view)
        ).position(point))
    }

    private fun clearMark() {
        // AMap.clear removes every overlay on the map, not just the site markers.
        aMap?.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result to EasyPermissions is what triggers onPermissionsDenied and the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * EasyPermissions calls this once every permission requested with the camera's code is
     * granted.
     */
    @AfterPermissionGranted(CameraManager.CAMERA_PERMISSION_CODE)
    fun onPermissionSuccess() {
        startActivityForResult(Intent(requireActivity(), CaptureActivity::class.java),SCAN_REQUEST_CODE)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Any denial shows this settings dialog, whatever the request code.
        AppSettingsDialog.Builder(this)
            .setTitle("提示")
            .setRationale("请到设置授予相机和存储权限，否则影响扫码功能使用。")
            .build()
            .show()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==SCAN_REQUEST_CODE){
            if (resultCode== Activity.RESULT_OK&&data!=null){
                // A scan result without the "codedContent" extra is ignored.
                val result = data.getStringExtra("codedContent") ?: return
                if (result.contains("bottlemon")){
                    // 截取二维码内容中 "=" 与 "&timestamp" 之间的机器编号
                    val start=result.indexOf("=")+1
                    val end=result.indexOf("&timestamp")
                    // Take "bottlemon?m=A12&timestamp=9": the first "=" is at index 11, so start
                    // is 12, end is 15, and the machine id is "A12". If "&timestamp" is absent,
                    // end is -1 and nothing is opened. If "=" is missing, start is 0 and the id
                    // starts at the beginning of the string.
                    if (end>=start){
                        val machineId=result.substring(start,end)
                        mViewModel.openDoor(machineId)
                    }
                }
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_recycle
    }

    /**
     * Left empty because the camera flow continues through onPermissionSuccess instead.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }
}
