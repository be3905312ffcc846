/*
 * Fetches the user bottle list from WishRepository inside initiateRequest and publishes it through
 * mUserBottleList. A failed response shows its message as a toast and leaves the LiveData holding
 * whatever value it had before.
 */
package com.ixrovio.bottle.module.bottle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.UserBottleItemBean
import com.ixrovio.bottle.network.repository.WishRepository

class UserBottleViewModel : BaseViewModel() {
    val mUserBottleList:MutableLiveData<ArrayList<UserBottleItemBean>> = MutableLiveData()

    fun getUserBottle(){
        initiateRequest{
            val bean = WishRepository.getUserBottle()
            if(bean.isSuccess()){
                mUserBottleList.value = bean.data.list
            }else{
                ToastUtil.showToast(bean.message)
            }
        }
    }

}
