/*
 * Loads a collection's series list and prize list, and sends a compound request for it. Each call
 * goes through BottleRepository inside initiateRequest and publishes its result as LiveData for
 * observers. Every response is checked with isSuccess. On success its data is written into the
 * matching LiveData. On failure the response message is shown as a toast and the LiveData keeps
 * its previous value.
 */
package com.ixrovio.bottle.module.bottle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.PrizeItemBean
import com.ixrovio.bottle.network.bean.SeriesItemBean
import com.ixrovio.bottle.network.repository.BottleRepository

class SeriesViewModel : BaseViewModel() {

    val mSerieslist: MutableLiveData<ArrayList<SeriesItemBean>> = MutableLiveData()
    val mPrizeItemBean: MutableLiveData<PrizeItemBean> = MutableLiveData()
    val mPrizeList: MutableLiveData<ArrayList<PrizeItemBean>> = MutableLiveData()

    fun getSeries(collectionId: String){
        initiateRequest {
            val bean = BottleRepository.getSeries(collectionId)
            if(bean.isSuccess()){
                // A null data throws here.
                mSerieslist.value = bean.data.list
            }else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun getPrizeList(collectionId: String){
        initiateRequest {
            val bean = BottleRepository.getPrizeList(collectionId)
            if(bean.isSuccess()){
                mPrizeList.value = bean.data.list
            }else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    /**
     * On success this stores a single returned prize, not a list, in mPrizeItemBean, so observers
     * of mPrizeList are not updated by this call.
     */
    fun compoudCollection(collectionId: String){
        initiateRequest {
            val bean = BottleRepository.compoudCollection(collectionId)
            if(bean.isSuccess()){
                mPrizeItemBean.value = bean.data
            }else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
