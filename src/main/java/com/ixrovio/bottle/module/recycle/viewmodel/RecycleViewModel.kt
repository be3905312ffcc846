/*
 * Holds LiveData for nearby site markers, carbon statistics and door-open results. Each request
 * method runs its repository call inside initiateRequest and publishes a value only when the
 * response reports success. Failures are either dropped silently or shown as a toast with the
 * server message.
 */
package com.ixrovio.bottle.module.recycle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.ReduceCarbonBean
import com.ixrovio.bottle.network.bean.SiteItemBean
import com.ixrovio.bottle.network.repository.MachineRepository

/**
 * Description 数据支持
 */
class RecycleViewModel : BaseViewModel() {

    val mCarbonInfo = MutableLiveData<ReduceCarbonBean>()
    val mShowCarbonCard = MutableLiveData<Boolean>()
    val mMarkList = MutableLiveData<ArrayList<SiteItemBean>>()
    val mMarkCardInfo = MutableLiveData<SiteItemBean>()
    val mOpenDoorResult = MutableLiveData<BaseDataBean<EmptyBean>>()


    /**
     * Coordinates are sent as strings, with a request size of 10. A failed response changes
     * nothing and shows no message.
     */
    fun getNearSiteList(longitude:Double, latitude:Double){
        this.initiateRequest {
            val res = MachineRepository.getSiteList(longitude.toString(), latitude.toString(),10)
            if (res.isSuccess()){
               if (res.data.list.isNotEmpty()){
                   mMarkList.value = res.data.list
                   // The first site becomes the default card, so a non-empty list always comes
                   // with a selected card.
                   mMarkCardInfo.value = res.data.list[0]
               }else{
                   // For an empty list both values keep whatever they held before, and only a
                   // toast is shown.
                   ToastUtil.showToast("附近暂无点位")
               }
            }
        }
    }

    fun getReduceCarbonInfo() {
        this.initiateRequest {
            val responseBean = MachineRepository.getReduceCarbon()
            if (responseBean.isSuccess()) {
                mCarbonInfo.value = responseBean.data
            }
        }
    }

    /**
     * On success the whole response is published. On failure the server's message is toasted and
     * mOpenDoorResult is left unchanged.
     */
    fun openDoor(deviceId:String){
        this.initiateRequest {
            val responseBean = MachineRepository.openDoor(deviceId)
            if (responseBean.isSuccess()) {
                mOpenDoorResult.value = responseBean
            }else{
                ToastUtil.showToast(responseBean.message)
            }
        }
    }

}
