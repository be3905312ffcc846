package com.ixrovio.bottle.jobs

import androidx.recyclerview.widget.RecyclerView
import backend.VipApis
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.vip.view.BottlePayActivity
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.module.vip.view.VipBuyActivity
import com.ixrovio.bottle.module.vip.view.VipGiftActivity
import com.ixrovio.bottle.module.vip.view.VipOpenSuccessActivity
import com.ixrovio.bottle.module.vip.view.VipOrderActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class VipJobsTest {

    /** Signed in as the seed user (12 bottles, not VIP), on the VIP page from the Mine tab. */
    private fun vipPage() = AppHost().signIn().tap("我的").waitFor(500).tap("iv_open_black_card").waitFor(500)

    private fun user(host: AppHost) = host.backend.state.user("100001")
    private fun orders(host: AppHost) = host.backend.state.table("vipOrders").map { it as JSONObject }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun day(days: Int) = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

    @Test
    fun j46_vipPageShowsCardGoodsAddsToCartAndNavigates() {
        val host = vipPage()
        assertTrue(host.screen(), host.activity is VipActivity)
        assertTrue(host.screen(), host.screen().contains("小瓶") && host.screen().contains("立即开通"))
        val rv = host.find("rv_recommendGoods") as RecyclerView
        assertTrue(host.screen(), rv.adapter!!.itemCount > 0)
        host.tap("iv_cart").waitFor(500)
        assertEquals("添加购物车成功", toast())
        assertTrue(host.screen(), host.find("tv_cart_number") != null)
        host.tap("tv_buy_record1")
        assertTrue(host.screen(), host.activity is VipOrderActivity)
        host.back().tap("赠送好友").waitFor(500)
        assertTrue(host.screen(), host.activity is VipBuyActivity && host.screen().contains("黑卡赠送好友"))
    }

    @Test
    fun j47_buyVipWithCashNeedsTheAgreementAndStaysUnpaid() {
        val host = vipPage().tap("tv_open_now").waitFor(500)
        assertTrue(host.screen(), host.screen().contains("开通黑卡") && host.screen().contains("季卡"))
        host.tap("立即开通")
        assertEquals("请先同意会员开通协议", toast())
        assertTrue(host.screen(), host.openDialog() == null)
        host.tap("checkbox").tap("立即开通")
        assertTrue(host.screen(), host.screen().contains("40.00"))
        host.tap("tv_pay").waitFor(1000)
        val order = orders(host).last()
        assertEquals(2, order.getIntValue("vipTypeId"))
        assertEquals(0, order.getIntValue("payStatus"))
        assertTrue(host.activity is VipBuyActivity)
        assertFalse(user(host).getBooleanValue("isVip"))
    }

    @Test
    fun j48_payVipWithBottlesByTheAutomaticPick() {
        val host = vipPage().tap("tv_open_now").waitFor(500).tap("checkbox").tap("cl_month_card").tap("tv_use_bottle").waitFor(500)
        assertTrue(host.screen(), host.screen().contains("将消耗10个瓶瓶用于支付"))
        assertTrue(host.screen(), host.screen().contains("已为您自动选择经典可乐瓶*3、柠檬汽水瓶*2、橘子汽水瓶*1等10个瓶瓶"))
        host.tap("确认支付").waitFor(1000)
        assertTrue(host.screen(), host.activity is VipOpenSuccessActivity)
        assertTrue(host.screen(), host.screen().contains("成功开通瓶瓶黑卡") && host.screen().contains("有效期至" + day(30)))
        assertEquals(2, user(host).getIntValue("bottleNumber"))
        assertTrue(user(host).getBooleanValue("isVip") && LoginManager.isVip)
        assertEquals(1, orders(host).last().getIntValue("payStatus"))
    }

    @Test
    fun j48_payVipWithBottlesChosenOnBottlePay() {
        val host = vipPage().tap("tv_open_now").waitFor(500).tap("checkbox").tap("cl_month_card").tap("tv_use_bottle").waitFor(500)
                .tap("自行选择").waitFor(1000)
        assertTrue(host.screen(), host.activity is BottlePayActivity)
        assertTrue(host.screen(), host.screen().contains("本次需支付10个瓶瓶") && host.screen().contains("经典可乐瓶"))
        host.tap("tv_reduce").tap("确认支付")
        assertEquals("已选中的瓶瓶数量不够支付～", toast())
        host.tap("tv_add").tap("确认支付").waitFor(1000)
        assertTrue(host.screen(), host.activity is VipOpenSuccessActivity)
        assertEquals(2, user(host).getIntValue("bottleNumber"))
        assertTrue(user(host).getBooleanValue("isVip"))
    }

    @Test
    fun j49_sendAVipGiftCardWithGiftWords() {
        val host = vipPage().tap("赠送好友").waitFor(500).tap("cl_month_card").tap("tv_use_bottle").waitFor(500)
                .tap("确认支付").waitFor(1000)
        assertTrue(host.screen(), host.activity is VipGiftActivity && host.screen().contains("小瓶 的礼物赠言"))
        host.type("et_gift_words", "一起喝一瓶").tap("送给好友").waitFor(500)
        val order = orders(host).last()
        assertEquals("一起喝一瓶", order.getString("giftMessage"))
        assertEquals(1, order.getIntValue("grantType"))
        assertFalse(user(host).getBooleanValue("isVip"))
    }

    @Test
    fun j50_vipOrdersBoughtAndReceived() {
        val host = vipPage().tap("购买记录").waitFor(1000)
        assertTrue(host.screen(), host.screen().contains("会员类型：季卡") && host.screen().contains("订单编号：VIP00000002"))
        host.tap("受赠").waitFor(1000)
        assertTrue(host.screen(), host.screen().contains("订单编号：VIP00000003"))
    }

    @Test
    fun aCashPaymentThatTheBackendRecordsOpensTheVip() {
        val host = vipPage().tap("tv_open_now").waitFor(500).tap("checkbox").tap("立即开通").tap("tv_pay").waitFor(1000)
        VipApis.paid(host.backend.state, orders(host).last().getString("orderId"))
        EventBus.getDefault().post(PayResultEvent(2, 1))
        host.waitFor(1000)
        assertTrue(host.screen(), host.screen().contains("成功开通瓶瓶黑卡") && host.screen().contains("有效期至" + day(90)))
    }

    @Test
    fun tooFewBottlesAreRefusedByTheAutomaticPick() {
        val host = vipPage().tap("tv_open_now").waitFor(500).tap("checkbox").tap("tv_use_bottle").waitFor(500)
        assertEquals("瓶瓶数量不足，无法支付", toast())
        assertTrue(host.screen(), host.openDialog() == null)
        assertEquals(12, user(host).getIntValue("bottleNumber"))
    }

    @Test
    fun aRenewalExtendsTheMembershipFromItsEnd() {
        val host = vipPage().tap("tv_open_now").waitFor(500).tap("checkbox").tap("立即开通").tap("tv_pay").waitFor(1000)
        VipApis.paid(host.backend.state, orders(host).last().getString("orderId"))
        host.tap("cl_month_card").tap("tv_use_bottle").waitFor(500).tap("确认支付").waitFor(1000)
        assertEquals(day(120), user(host).getJSONObject("vipInfo").getString("expiredAt"))
    }
}
