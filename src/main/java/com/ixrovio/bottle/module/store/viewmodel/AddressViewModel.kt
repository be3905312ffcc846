/*
 * Backs a screen listing the user's addresses. getAddressList loads them into mAddressList and
 * deleteUserAddress removes one by its code, each through StoreRepository inside initiateRequest.
 * Success writes the response data to LiveData, while failure only shows the server message as a
 * toast.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.repository.StoreRepository

class AddressViewModel : BaseViewModel() {
    var mAddressList = MutableLiveData<ArrayList<AddressItemBean>>()

    var mDeleteAddress = MutableLiveData<EmptyBean>()

    var mIsChoose = true

    fun getAddressList() {
        initiateRequest {
            val baseBean = StoreRepository.getUserAddressList()
            if (baseBean.isSuccess()) {
                mAddressList.value = baseBean.data
            } else {
                ToastUtil.showToast(baseBean.message)
            }
        }
    }

    fun deleteUserAddress(addressCode: String) {
        initiateRequest {
            // Deleting does not touch mAddressList, which keeps the removed entry until
            // getAddressList runs again.
            val baseBean = StoreRepository.deleteUserAddress(addressCode)
            if (baseBean.isSuccess()) {
                mDeleteAddress.value = baseBean.data
            } else {
                ToastUtil.showToast(baseBean.message)
            }
        }
    }
}
