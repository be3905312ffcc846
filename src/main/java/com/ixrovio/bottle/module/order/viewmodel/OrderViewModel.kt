package com.ixrovio.bottle.module.order.viewmodel

import com.ixrovio.bottle.base.viewmodel.BaseViewModel

/**
 * OrderListActivity 的 view model，由其中的 OrderFragment 共享
 */
class OrderViewModel : BaseViewModel() {

    /**
     * 选中的顶部 tab，0 为卡券订单
     */
    private var index = 0

    fun getIndex(): Int {
        return index
    }
}
