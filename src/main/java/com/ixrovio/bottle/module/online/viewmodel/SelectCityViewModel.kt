/*
 * Loads a brand's cities and publishes them through mCityList. On failure the server message is
 * shown as a toast, and mCityList keeps its previous value.
 */
package com.ixrovio.bottle.module.online.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CityItemBean
import com.ixrovio.bottle.network.repository.OnlineOrderRepository

class SelectCityViewModel : BaseViewModel() {

    // 品牌ID
    var mBrandId = 0

    // 城市列表
    var mCityList: MutableLiveData<HashMap<String, ArrayList<CityItemBean>>> = MutableLiveData()

    /**
     * 获取城市列表
     */
    fun getCityList(brandId: Int) {
        initiateRequest {
            val bean = OnlineOrderRepository.getCityList(brandId)
            if (bean.isSuccess) {
                mCityList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

}
