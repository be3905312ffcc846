/*
 * Backs a form that adds or edits a shipping address. getAreaList fills one of four region lists
 * by level, fetching each level by a parent region code. addAddress and updateUserAddress send the
 * chosen region names and codes, with the receiver details, to StoreRepository. Every call runs
 * inside initiateRequest. On success the response data is written to a LiveData for observers; on
 * failure the server message is shown as a toast and no LiveData changes.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.AreaItemBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.repository.StoreRepository

class AddAddressViewModel : BaseViewModel() {
    /**
     * Each list holds one region level and changes only when getAreaList succeeds for that level,
     * so a lower level keeps its old entries until it is fetched again.
     */
    var mProvinceList = MutableLiveData<ArrayList<AreaItemBean>>()

    var mCityList = MutableLiveData<ArrayList<AreaItemBean>>()

    var mCountyList = MutableLiveData<ArrayList<AreaItemBean>>()

    var mStreetList = MutableLiveData<ArrayList<AreaItemBean>>()

    var mNewAddressBean = MutableLiveData<AddressItemBean>()

    var mAddAddressResult = MutableLiveData<EmptyBean>()

    var mUpdateAddressResult = MutableLiveData<EmptyBean>()

    var mIsAdd: Boolean = true

    var mAddressCode: String = ""

    /** level: 1 province, 2 city, 3 county, 4 street; other levels are ignored. */
    fun getAreaList(parentCode: String, level: Int) {
        initiateRequest {
            val baseBean = StoreRepository.getRegionListByParentCode(parentCode)
            if (baseBean.isSuccess()) {
                // Example: getAreaList(code, 2) stores the returned regions in mCityList, while
                // level 5 matches no branch and the data is dropped.
                when (level) {
                    1 -> mProvinceList.value = baseBean.data
                    2 -> mCityList.value = baseBean.data
                    3 -> mCountyList.value = baseBean.data
                    4 -> mStreetList.value = baseBean.data
                }
            } else {
                ToastUtil.showToast(baseBean.message)
            }
        }
    }

    /**
     * Province and city are required, but county and street may be null; isDefault is passed
     * through as a String.
     */
    fun addAddress(
        province: String,
        provinceCode: String,
        city: String,
        cityCode: String,
        county: String?,
        countyCode: String?,
        street: String?,
        streetCode: String?,
        address: String,
        receiver: String,
        receiverPhone: String,
        isDefault: String
    ) {
        initiateRequest {
            val baseBean = StoreRepository.addUserAddress(
                province, provinceCode, city, cityCode, county, countyCode,
                street, streetCode, address, receiver, receiverPhone, isDefault
            )
            if (baseBean.isSuccess()) {
                // Observers get the EmptyBean only as a success signal; after a failure no
                // observer is notified.
                mAddAddressResult.value = baseBean.data
            } else {
                ToastUtil.showToast(baseBean.message)
            }
        }
    }

    /**
     * Same as addAddress plus addressCode, passed through to the repository; the result goes to
     * mUpdateAddressResult.
     */
    fun updateUserAddress(
        province: String,
        provinceCode: String,
        city: String,
        cityCode: String,
        county: String?,
        countyCode: String?,
        street: String?,
        streetCode: String?,
        address: String,
        addressCode: String,
        receiver: String,
        receiverPhone: String,
        isDefault: String
    ) {
        initiateRequest {
            val baseBean = StoreRepository.updateUserAddress(
                province, provinceCode, city, cityCode, county, countyCode,
                street, streetCode, address, addressCode, receiver, receiverPhone, isDefault
            )
            if (baseBean.isSuccess()) {
                mUpdateAddressResult.value = baseBean.data
            } else {
                ToastUtil.showToast(baseBean.message)
            }
        }
    }
}
