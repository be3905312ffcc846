/*
 * Runs the VIP membership flows through AppHost against its in-memory backend: the VIP page,
 * buying with cash or bottles, gifting, order lists, paging and renewal. Answers here can arrive
 * after settle returns, so most steps end in until { ... }, which waits until its condition on the
 * host holds, and vipPage does the sign-in step by step for the same reason. Assertions read the
 * seed user 100001 and the vipOrders table. That table starts with three orders, so a fourth one
 * marks a placed purchase. The day helper gives the expected expiry dates relative to today.
 */
package com.ixrovio.bottle.jobs

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.VipApis
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.vip.adapter.VipOrderListAdapter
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

    /** Signed in as the seed user (12 bottles, not VIP), on the VIP page from the Mine tab (late start-up popups closed). */
    private fun vipPage(): AppHost {
        // As AppHost.signIn, waiting for each answer (its settle may end before a slow answer comes).
        val host = AppHost().start().tap("同意").until { activity is MainActivity }.tap("我的").tap("点击登录")
                .type("et_phone", "13800000001").tap("获取验证码").until { lastSms() != null }
        // The one-second wait gives the popups that open late after sign-in time to show, so the
        // loop below can close them.
        host.type("verificationCodeView", host.lastSms()!!).tap("下一步").until { activity is MainActivity }.waitFor(1000)
        // Closes every dialog that is open, one back press each, until none is left.
        while (host.openDialog() != null) host.back()
        return host.tap("我的").waitFor(500).tap("iv_open_black_card").until { activity is VipActivity }
    }

    /** Swipes the screen's scroll view to its end, as a user does to see what lies below (the host has no scroll step). */
    private fun AppHost.scrollDown(): AppHost {
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        // Scrolling to the content's full height goes past the end, and the scroll view stops at
        // its last position.
        all(activity.window.decorView).filterIsInstance<NestedScrollView>().forEach { it.scrollTo(0, it.getChildAt(0).height) }
        return settle()
    }

    /**
     * Waits until the card options, such as 季卡, are on screen before the caller taps one.
     */
    private fun buyPage() = vipPage().tap("tv_open_now").until { screen().contains("季卡") }

    private fun user(host: AppHost) = host.backend.state.user("100001")
    private fun orders(host: AppHost) = host.backend.state.table("vipOrders").map { it as JSONObject }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Today plus the given number of days, as yyyy-MM-dd: day(30) for a month card, day(90) for
     * the default card, and day(120) for the two stacked.
     */
    private fun day(days: Int) = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

    @Test
    fun j46_vipPageShowsCardGoodsAddsToCartAndNavigates() {
        val host = vipPage()
        assertTrue(host.screen(), host.activity is VipActivity)
        assertTrue(host.screen(), host.screen().contains("小瓶") && host.screen().contains("立即开通"))
        // The recommended goods load after the page, so the test waits for their rows before
        // scrolling, or the section would still be empty.
        host.until { activity.findViewById<RecyclerView>(R.id.rv_recommendGoods).childCount > 0 }.scrollDown()
        assertTrue(host.screen(), host.screen().contains("你可能想买") && host.screen().contains("星巴克 中杯拿铁券"))
        // The cart size is taken first, so the tap is checked as adding exactly one item.
        val carts = host.backend.state.table("cartItems").size
        host.tap("iv_cart").until { toast() == "添加购物车成功" }
        assertEquals("添加购物车成功", toast())
        assertEquals(carts + 1, host.backend.state.table("cartItems").size)
        host.tap("tv_buy_record1").until { activity is VipOrderActivity }
        assertTrue(host.screen(), host.activity is VipOrderActivity)
        host.back().until { activity is VipActivity }.tap("赠送好友").until { screen().contains("季卡") }
        assertTrue(host.screen(), host.activity is VipBuyActivity && host.screen().contains("黑卡赠送好友"))
    }

    @Test
    fun j47_buyVipWithCashNeedsTheAgreementAndStaysUnpaid() {
        val host = vipPage().tap("tv_open_now").until { screen().contains("季卡") }
        assertTrue(host.screen(), host.screen().contains("开通黑卡") && host.screen().contains("40.00"))
        // Without the agreement checkbox ticked, the purchase is refused with a toast and no
        // payment dialog opens.
        host.tap("立即开通")
        assertEquals("请先同意会员开通协议", toast())
        assertTrue(host.screen(), host.openDialog() == null)
        host.tap("checkbox").tap("立即开通")
        assertTrue(host.screen(), host.screen().contains("40.00"))
        // tv_pay in the cash dialog places the order; the test waits until the fourth order
        // appears.
        host.tap("tv_pay").until { orders(this).size == 4 }
        val order = orders(host).last()
        // The default card has vipTypeId 2. payStatus 0 means the order is unpaid, so the user
        // stays non-VIP.
        assertEquals(2, order.getIntValue("vipTypeId"))
        assertEquals(0, order.getIntValue("payStatus"))
        assertTrue(host.activity is VipBuyActivity)
        assertFalse(user(host).getBooleanValue("isVip"))
    }

    @Test
    fun j48_payVipWithBottlesByTheAutomaticPick() {
        // The month card costs 10 bottles, which fits the balance of 12, so the automatic pick
        // opens its confirm dialog.
        val host = buyPage().tap("checkbox").tap("cl_month_card").tap("tv_use_bottle").until { openDialog() != null }
        assertTrue(host.screen(), host.screen().contains("将消耗10个瓶瓶用于支付"))
        assertTrue(host.screen(), host.screen().contains("已为您自动选择") && host.screen().contains("等10个瓶瓶"))
        host.tap("确认支付").until { screen().contains("有效期至") }
        assertTrue(host.screen(), host.activity is VipOpenSuccessActivity)
        assertTrue(host.screen(), host.screen().contains("成功开通瓶瓶黑卡") && host.screen().contains("有效期至" + day(30)))
        // 12 less 10 leaves 2. The VIP flag is checked both in the backend and in LoginManager.
        assertEquals(2, user(host).getIntValue("bottleNumber"))
        assertTrue(user(host).getBooleanValue("isVip") && LoginManager.isVip)
        assertEquals(1, orders(host).last().getIntValue("payStatus"))
    }

    @Test
    fun j48_payVipWithBottlesChosenOnBottlePay() {
        val host = buyPage().tap("checkbox").tap("cl_month_card").tap("tv_use_bottle").until { openDialog() != null }
                .tap("自行选择").until { screen().contains("确认支付") }
        assertTrue(host.screen(), host.activity is BottlePayActivity)
        // BottlePay shows the price of 10 and the 12 bottles held.
        assertTrue(host.screen(), host.screen().contains("本次需支付10个瓶瓶") && host.screen().contains("12"))
        // One reduce takes the selection below 10, so payment is refused; one add restores it to
        // 10.
        host.tap("tv_reduce").tap("确认支付")
        assertEquals("已选中的瓶瓶数量不够支付～", toast())
        host.tap("tv_add").tap("确认支付").until { activity is VipOpenSuccessActivity }
        assertTrue(host.screen(), host.activity is VipOpenSuccessActivity)
        assertEquals(2, user(host).getIntValue("bottleNumber"))
        assertTrue(user(host).getBooleanValue("isVip"))
    }

    @Test
    fun j49_sendAVipGiftCardWithGiftWords() {
        // Buying from the gift entry goes to the gift page after payment, not to the success page.
        val host = vipPage().tap("赠送好友").until { screen().contains("季卡") }.tap("cl_month_card").tap("tv_use_bottle").until { openDialog() != null }
                .tap("确认支付").until { activity is VipGiftActivity }
        assertTrue(host.screen(), host.activity is VipGiftActivity && host.screen().contains("小瓶 的礼物赠言"))
        host.type("et_gift_words", "一起喝一瓶").tap("送给好友").until { orders(this).last().containsKey("giftMessage") }
        val order = orders(host).last()
        assertEquals("一起喝一瓶", order.getString("giftMessage"))
        // grantType 1 marks a given card, and the buyer's own VIP status stays false.
        assertEquals(1, order.getIntValue("grantType"))
        assertFalse(user(host).getBooleanValue("isVip"))
    }

    @Test
    fun j50_vipOrdersBoughtAndReceived() {
        // The bought tab lists the seed's season-card order, and the received tab lists
        // VIP00000003.
        val host = vipPage().tap("购买记录").until { screen().contains("VIP00000002") }
        assertTrue(host.screen(), host.screen().contains("会员类型：季卡") && host.screen().contains("订单编号：VIP00000002"))
        host.tap("受赠").until { screen().contains("VIP00000003") }
        assertTrue(host.screen(), host.screen().contains("订单编号：VIP00000003"))
    }

    @Test
    fun theBoughtListLoadsItsNextPageAtItsEnd() {
        val host = vipPage()
        val table = host.backend.state.table("vipOrders")
        // Twenty-one clones of the first order get ids 10 to 30. The bought list then ends at 23,
        // a first page of 20 and a second page of 3.
        for (i in 10..30) table.add((table[0] as JSONObject).clone().also { (it as JSONObject)["id"] = i; it["orderId"] = "VIP000000$i" })
        host.tap("购买记录").until { find("rv_vip_order") != null }
        val adapter = (host.find("rv_vip_order") as RecyclerView).adapter as VipOrderListAdapter
        assertEquals(20, adapter.data.size)
        (host.find("rv_vip_order") as RecyclerView).scrollToPosition(adapter.itemCount - 1)
        host.until { adapter.data.size == 23 }
        assertEquals(23, adapter.data.size)
    }

    @Test
    fun aCashPaymentThatTheBackendRecordsOpensTheVip() {
        val host = buyPage().tap("checkbox").tap("立即开通").tap("tv_pay").until { orders(this).size == 4 }
        // The backend marks the order paid first. The posted PayResultEvent then moves the buy
        // page on to the success screen, with expiry 90 days out.
        VipApis.paid(host.backend.state, orders(host).last().getString("orderId"))
        EventBus.getDefault().post(PayResultEvent(2, 1))
        host.until { screen().contains("有效期至") }
        assertTrue(host.screen(), host.screen().contains("成功开通瓶瓶黑卡") && host.screen().contains("有效期至" + day(90)))
    }

    @Test
    fun tooFewBottlesAreRefusedByTheAutomaticPick() {
        // The default card costs more than the 12 bottles held, so the automatic pick refuses it,
        // with no dialog and no change to the balance.
        val host = buyPage().tap("checkbox").tap("tv_use_bottle").until { toast() == "瓶瓶数量不足，无法支付" }
        assertEquals("瓶瓶数量不足，无法支付", toast())
        assertTrue(host.screen(), host.openDialog() == null)
        assertEquals(12, user(host).getIntValue("bottleNumber"))
    }

    @Test
    fun aRenewalExtendsTheMembershipFromItsEnd() {
        val host = buyPage().tap("checkbox").tap("立即开通").tap("tv_pay").until { orders(this).size == 4 }
        VipApis.paid(host.backend.state, orders(host).last().getString("orderId"))
        // The fifth order is the month card bought with bottles on top of the paid 90-day card.
        host.tap("cl_month_card").tap("tv_use_bottle").until { openDialog() != null }.tap("确认支付").until { orders(this).size == 5 }
        // The month is added to the existing end date, so 90 + 30 gives day(120) rather than 30
        // days from today.
        assertEquals(day(120), user(host).getJSONObject("vipInfo").getString("expiredAt"))
    }
}
