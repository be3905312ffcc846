package com.ixrovio.bottle.jobs

import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.model.event.PayResultEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
fun androidx.lifecycle.ViewModel.viewModelScopeActive() = androidx.lifecycle.viewModelScope.coroutineContext[kotlinx.coroutines.Job]?.isActive

class GoodsScratchTest {
    @Test
    fun scratch() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val host = AppHost().signIn().tap("喝它").waitFor(3000)
        host.tap("星巴克 中杯拿铁券").waitFor(2000).tap("iv_invite_him_to_drink").tap("请Ta喝").tap("确认支付").waitFor(2000)
        (host.backend.state.table("couponOrders").last() as JSONObject)["buyStatus"] = 1
        EventBus.getDefault().post(PayResultEvent(2, 1)); host.settle().waitFor(2000)
        println("SCRATCH " + host.screen() + " dialog=" + host.openDialog())
        val vm = (host.activity as com.ixrovio.bottle.module.goods.view.GiftActivity).mViewModel
        println("SCRATCH orderId=" + vm.mOrderInfo.value?.orderId)
        println("SCRATCH direct=" + com.alibaba.fastjson.JSON.toJSONString(kotlinx.coroutines.runBlocking { com.ixrovio.bottle.network.repository.OrderRepository.updateBlessText(vm.mOrderInfo.value!!.orderId, "x") }))
        host.type("et_leave_comments", "生日快乐")
        val et = host.find("et_leave_comments") as EditText
        val ga = host.activity as com.ixrovio.bottle.module.goods.view.GiftActivity
        println("SCRATCH et=${et.text} same=${ga.mDataBinding.etLeaveComments === et} bt=${ga.mDataBinding.etLeaveComments.text} id=${ga.mDataBinding.etLeaveComments.id} ${et.id} vm=${ga.mViewModel === vm}")
        val b = host.find("iv_send_to_friend")!!
        println("SCRATCH btn=$b listeners=${b.hasOnClickListeners()} click=${b.performClick()}")
        host.settle().waitFor(2000)
        println("SCRATCH " + host.screen())
        println("SCRATCH scope active=" + vm.viewModelScopeActive())
        vm.updateBlessText(vm.mOrderInfo.value!!.orderId, "z"); host.settle().waitFor(2000)
        println("SCRATCH after vm call bless=" + ((host.backend.state.table("couponOrders").last() as JSONObject).getJSONObject("recipientRecord")))
    }
}
