package com.ixrovio.bottle.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.ApiInvoker
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.NetCode
import com.ixrovio.bottle.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs block on the main thread in viewModelScope. A failure ends as a toast: ApiInvoker maps the
     * exception to its message (the bean only marks a block that finished); nothing is shown once the
     * scope is cancelled.
     */
    fun initiateRequest(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = ApiInvoker().with(block) { invoke(); BaseDataBean<Unit>().apply { code = NetCode.SUCCESS } }
            if (result is Result.Failure && isActive) ToastUtil.showToast(result.e.message ?: "")
        }
    }
}
