/*
 * Holds the order detail screen's navigation state; it makes no requests, and every field starts
 * as an empty string.
 */
package com.ixrovio.bottle.module.online.viewmodel

import com.ixrovio.bottle.base.viewmodel.BaseViewModel

class OnlineOrderDetailViewModel : BaseViewModel(){
    var mOrderId:String = ""
    var isVip:String = ""
    var mLastActivity:String = "" // 跳转之前的页面Activity
    var fromRoute:String = ""
}
