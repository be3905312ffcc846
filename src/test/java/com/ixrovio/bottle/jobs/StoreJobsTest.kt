/*
 * Drives the store pages end to end through AppHost under Robolectric, covering goods lists,
 * exchanges, addresses, store orders and exchange records. Each test taps by visible text or view
 * id, then checks the screen text, the current activity, the latest toast and the in-memory
 * backend state that the host serves. Tests share no state: each builds its own AppHost, and seed
 * data is changed only by direct writes to backend.state before sign-in. The seed user 100001
 * starts with 12 bottles, and the seed has four store orders and two addresses, AD1 and AD2.
 * Helpers at the end find the copy of a view that is on screen among pager pages, read goods
 * names, find list rows by their text and walk the view tree lazily.
 */
package com.ixrovio.bottle.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.store.view.AddAddressActivity
import com.ixrovio.bottle.module.store.view.CouponOrderDetailActivity
import com.ixrovio.bottle.module.store.view.ExchangeRecordActivity
import com.ixrovio.bottle.module.store.view.StoreConfirmOrderActivity
import com.ixrovio.bottle.module.store.view.StoreGoodsDetailActivity
import com.ixrovio.bottle.module.store.view.StoreGoodsLogisticsActivity
import com.ixrovio.bottle.module.store.view.StoreOrderDetailActivity
import com.ixrovio.bottle.module.task.view.TaskActivity
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.yanzhenjie.recyclerview.SwipeMenuView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** On a phone of today's size: the store's goods list starts below its banner and tabs. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {

    /**
     * restore() rebuilds the activity from its saved state, so the asserts that follow check what
     * the rebuilt tab shows rather than the first layout.
     */
    @Test
    fun j41_storeTabShowsTipsClassifiesAndSortedGoods() {
        // Made again from its saved state, the store tab shows its goods list again.
        val host = signedIn().tap("瓶行交易所").restore()
        val screen = host.screen()
        // These strings cover the exchange tip, the balance, the record link, the classify tabs
        // and a goods row with its bottle price, so one loop checks every section of the tab.
        for (text in listOf("兑换成功后不可退换", "12", "兑换记录", "全部", "实物好礼", "话费充值", "瓶瓶帆布袋", "5瓶瓶")) {
            assertTrue(screen, screen.contains(text))
        }
        // Sales: the first tap lists the best sellers first, the next one the other way round.
        host.tap("销量")
        assertEquals(listOf("限量徽章", "瓶装气泡水"), names(host).take(2))
        host.tap("销量")
        assertEquals(listOf("瓶瓶帆布袋", "咖啡优惠券"), names(host).take(2))
        // Tapping a classify tab replaces the list, so the recharge class leaves exactly one goods
        // row.
        host.tap("话费充值")
        assertEquals(listOf("话费充值10元"), names(host))
        host.tap("兑换记录")
        assertTrue(host.screen(), host.activity is ExchangeRecordActivity)
        // After back returns to the store tab, tapping the banner opens the VIP page.
        host.back().tap("banner", 1)
        assertTrue(host.screen(), host.activity is VipActivity)
    }

    @Test
    fun j42_exchangeGoodsWithBottlesToAChosenAddress() {
        val host = signedIn().tap("瓶行交易所").tap("瓶瓶帆布袋")
        assertTrue(host.screen(), host.screen().contains("已兑换12"))
        // The exchange sheet shows the 5-bottle price, and its confirm opens the order page with
        // the default address filled in.
        host.tap("tv_exchange")
        assertTrue(host.screen(), host.screen().contains("5瓶瓶"))
        host.tap("tv_ok")
        assertTrue(host.screen(), host.activity is StoreConfirmOrderActivity && host.screen().contains("小瓶 13800000001"))
        // Choosing the second address in the picker replaces the default address on the order
        // page.
        host.tap("cl_address").tap("小明 13900000002")
        assertTrue(host.screen(), host.screen().contains("北京市北京市朝阳区建外街道"))
        host.tap("tv_pay")
        assertTrue(host.screen(), host.screen().contains("本次支付需要消耗5瓶瓶"))
        host.tap("tv_ok")
        assertTrue(host.screen(), host.activity is StoreOrderDetailActivity && host.screen().contains("待发货"))
        // The seed balance of 12, less the bag's price of 5, leaves 7.
        assertEquals(7, host.backend.state.user("100001").getIntValue("bottleNumber"))
        // The order is read back from the backend to check that it is waiting for delivery and
        // carries the chosen address, not the default one.
        val order = newestOrder(host)
        assertEquals("WAIT_DELIVER", order.getString("orderStatus"))
        assertEquals("小明", order.getJSONObject("userDeliveryAddress").getString("consignee"))
    }

    @Test
    fun j43_addressesAddWithTheRegionPickerEditAndDelete() {
        val host = signedIn().tap("我的").tap("ll_address")
        assertTrue(host.screen(), host.screen().contains("小瓶 13800000001") && host.screen().contains("小明 13900000002"))
        host.tap("tv_add_address").type("et_receiver_name", "小新").type("et_receiver_phone_number", "1370000")
                .type("et_address", "五山路3号").tap("iv_choose_address")
        // The region picker descends province, city, district and street, and the four taps build
        // the joined text shown in tv_area.
        host.tap("广东省").tap("广州市").tap("天河区").tap("五山街道")
        assertEquals("广东省广州市天河区五山街道", (host.find("tv_area") as TextView).text.toString())
        host.tap("switch_set_default").tap("tv_add_address")
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        // Only the phone is retyped; the other fields and the default switch keep their values
        // from the failed attempt.
        host.type("et_receiver_phone_number", "13700000003").tap("tv_add_address")
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast())
        // Tapping an existing address row opens it in AddAddressActivity for editing, not for
        // picking.
        host.back().tap("小明 13900000002")
        assertTrue(host.screen(), host.activity is AddAddressActivity)
        host.type("et_address", "国贸大厦3号").tap("tv_add_address").back()
        assertEquals("国贸大厦3号", host.backend.state.find("addresses", "addressCode", "AD2").getString("address"))
        val list = host.find("rv_address") as SwipeRecyclerView
        // The new address was saved as default, so it heads the list at row 0, followed by AD1 and
        // then AD2.
        assertEquals("小新 13700000003", (list.getChildAt(0).findViewById<TextView>(R.id.tv_customer)).text.toString())
        // Swipe a row open and tap its delete item.
        list.smoothOpenRightMenu(2)
        host.settle()
        // The first child of the swipe_right menu is the delete item, so clicking it deletes AD2.
        descendants(list.getChildAt(2)).filterIsInstance<SwipeMenuView>().first { it.id == com.yanzhenjie.recyclerview.x.R.id.swipe_right }
                .getChildAt(0).performClick()
        host.settle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The new address took code AD3, so after AD2 is deleted the table holds AD1 and AD3.
        assertEquals(listOf("AD1", "AD3"), host.backend.state.table("addresses").map { (it as JSONObject).getString("addressCode") })
        // The default flag moved to the new address, and AD1 lost it.
        assertEquals("DEFAULT", host.backend.state.find("addresses", "addressCode", "AD3").getString("isDefault"))
        assertEquals("NOT_DEFAULT", host.backend.state.find("addresses", "addressCode", "AD1").getString("isDefault"))
    }

    /**
     * The tag j42 is shared with the exchange test above; this one checks the refusal case.
     */
    @Test
    fun j42_goodsPaidOnlyInBottlesAreNotOrderedWithTooFewBottles() {
        val host = AppHost()
        // Writing the balance before sign-in gives the app 2 bottles from the start, fewer than
        // the coupon needs.
        host.backend.state.user("100001").put("bottleNumber", 2)
        signedIn(host).tap("瓶行交易所").tap("优惠券").tap("咖啡优惠券").tap("tv_exchange").tap("tv_ok")
        // Confirming the exchange leaves the app on the goods detail page, with no order page
        // opened.
        assertTrue(host.screen(), host.activity is StoreGoodsDetailActivity)
    }

    @Test
    fun j44_storeOrdersTabsLogisticsReceiptAndDetails() {
        // After the rebuild, the 待收货 tab shows only orders waiting for receipt, including the bag
        // order SO1001.
        val host = signedIn().tap("我的").tap("tv_store_order").restore().tap("待收货")
        host.tap("查看物流")
        assertTrue(host.screen(), host.activity is StoreGoodsLogisticsActivity)
        for (text in listOf("顺丰速运：SF1234567890", "快件在途中", "顺丰速运已揽收")) assertTrue(host.screen(), host.screen().contains(text))
        host.back()
        // The confirm-receive button sits inside a list row, so it is clicked directly; settle
        // then lets the confirm dialog appear before 确认 is tapped.
        row(host, "rv_store_order", "瓶瓶帆布袋").findViewById<View>(R.id.tv_confirm_receive).performClick()
        host.settle().tap("确认")
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast())
        // Confirming receipt moves SO1001 to TRANSACTION_SUCC in the backend.
        assertEquals("TRANSACTION_SUCC", host.backend.state.find("storeOrders", "orderId", "SO1001").getString("orderStatus"))
        host.tap("全部").tap("瓶瓶帆布袋")
        assertTrue(host.screen(), host.activity is StoreOrderDetailActivity && host.screen().contains("已收货"))
        // Each order type opens its own detail: a recharge order shows its status and phone
        // number, and a coupon order opens a web page.
        host.back().tap("话费充值10元")
        assertTrue(host.screen(), host.activity is StoreOrderDetailActivity && host.screen().contains("充值成功") && host.screen().contains("13800000001"))
        host.back().tap("咖啡优惠券")
        assertTrue(host.screen(), host.activity is CouponOrderDetailActivity)
        val page = shadowOf(host.find("webview_coupon_order_detail") as WebView)
        // The coupon page URL ends with the order id, which ties the page to SO1003.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.endsWith("id=SO1003"))
        // The H5 page asks through its bridge to confirm receipt.
        (page.getJavascriptInterface("jsObj") as CouponOrderDetailActivity.JsInterface).postMessage("{\"eventName\":\"confirmReceive\"}")
        host.settle().tap("确认")
        assertEquals("TRANSACTION_SUCC", host.backend.state.find("storeOrders", "orderId", "SO1003").getString("orderStatus"))
        // After the receipt is confirmed, the activity loads a javascript: URL that calls back
        // into the page.
        assertEquals("javascript:receiveSuccess()", page.lastLoadedUrl)
    }

    @Test
    fun j45_exchangeRecordsShowBalanceAndOrders() {
        val host = signedIn().tap("瓶行交易所").tap("兑换记录")
        // The balance, a coupon row, an order time and a cash price all have to appear on the
        // first screen of the records.
        for (text in listOf("可用瓶瓶：12", "咖啡优惠券", "下单时间：2024-05-05 15:30:00", "¥20")) assertTrue(host.screen(), host.screen().contains(text))
        // tv_details sits inside the bag's row, so it is clicked directly and then settled.
        row(host, "rv_exchange_record", "瓶瓶帆布袋").findViewById<View>(R.id.tv_details).performClick()
        host.settle()
        assertTrue(host.screen(), host.activity is StoreOrderDetailActivity && host.screen().contains("待收货"))
        // The get-bottles button on the records page opens the task page.
        host.back().tap("tv_get_bottle")
        assertTrue(host.screen(), host.activity is TaskActivity)
    }

    @Test
    fun loggedOutTheStoreOffersLoginAndExchangeAsksForIt() {
        // Only the start-up agreement is accepted and no sign-in is done, so the store tab offers
        // login and hides the records link.
        val host = AppHost().start().tap("同意").tap("瓶行交易所")
        assertTrue(host.screen(), host.screen().contains("去登录") && !host.screen().contains("兑换记录"))
        host.tap("瓶瓶帆布袋").tap("tv_exchange")
        assertTrue(host.screen(), host.activity is LoginActivity)
    }

    @Test
    fun goodsListLoadsTheNextPage() {
        val host = AppHost()
        val goods = host.backend.state.table("storeGoods")
        // Twenty-one clones of SG005, each with its own goodsCode, join that goods' class, so the
        // coupon tab has 22 goods.
        repeat(21) { goods.add((host.backend.state.find("storeGoods", "goodsCode", "SG005").clone() as JSONObject).fluentPut("goodsCode", "SGX$it")) }
        signedIn(host).tap("瓶行交易所").tap("优惠券")
        val list = current(host, "rv_store_goods") as RecyclerView
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The first page holds 20 of the 22. Scrolling to the last row asks for the next page,
        // which adds the other 2.
        assertEquals(20, adapter.data.size)
        list.scrollToPosition(adapter.itemCount - 1)
        host.settle()
        assertEquals(22, adapter.data.size)
    }

    @Test
    fun rechargeNumberIsCheckedThenConfirmedAndPaidWithBottles() {
        val host = signedIn().tap("瓶行交易所").tap("话费充值").tap("话费充值10元")
        // A 7-digit number is refused with a toast before any confirm dialog opens.
        host.type("cl_input", "1391234").tap("tv_exchange")
        assertEquals("充值手机号填写错误", ShadowToast.getTextOfLatestToast())
        host.type("cl_input", "13912345678").tap("tv_exchange")
        assertTrue(host.screen(), host.screen().contains("请确认充值账号 | 13912345678"))
        // Confirms the number, the exchange sheet, the pay button and the bottle payment dialog,
        // in that order.
        host.tap("tv_right").tap("tv_ok").tap("tv_pay").tap("tv_ok")
        assertTrue(host.screen(), host.activity is StoreOrderDetailActivity && host.screen().contains("充值中"))
        assertEquals(listOf("13912345678"), newestOrder(host).getJSONArray("userInputContents"))
        // The drop from 12 to 4 is the 8 bottles the recharge costs.
        assertEquals(4, host.backend.state.user("100001").getIntValue("bottleNumber"))
    }

    @Test
    fun cashPaymentLeavesTheOrderUnpaid() {
        val host = signedIn().tap("瓶行交易所").tap("瓶瓶保温杯").tap("tv_exchange")
        // The third payment mode is cash, so the order page shows a yuan price instead of bottles.
        host.tap("iv_bg_mode3").tap("tv_ok")
        assertTrue(host.screen(), host.screen().contains("¥69"))
        // The order is created but not paid, so the app stays on the confirm page and the bottle
        // balance stays at 12.
        host.tap("tv_pay").tap("tv_pay")
        assertTrue(host.screen(), host.activity is StoreConfirmOrderActivity)
        val order = newestOrder(host)
        assertEquals("WAIT_PAY", order.getString("orderStatus"))
        assertEquals("WECHAT_APP", order.getString("payChannel"))
        assertEquals(12, host.backend.state.user("100001").getIntValue("bottleNumber"))
    }

    @Test
    fun anEntityOrderNeedsAnAddress() {
        // A different phone number signs in as a user who has no saved address; 跳过 dismisses a
        // start-up screen for that user.
        val host = AppHost().signIn("13800000009")
        host.tap("跳过").tap("瓶行交易所").tap("瓶瓶帆布袋").tap("tv_exchange").tap("tv_ok").tap("tv_pay")
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast())
        // No order is created, so the table keeps the seed's four orders.
        assertEquals(4, host.backend.state.table("storeOrders").size)
    }

    /** Signed in as the seed's user, who has signed today already (so no daily-sign popup comes up). */
    private fun signedIn(host: AppHost = AppHost()): AppHost {
        // The flag has to be set before signIn, because the daily-sign popup would otherwise come
        // up during sign-in.
        host.backend.state.user("100001").put("signedToday", true)
        return host.signIn()
    }

    /** The order placed last. */
    private fun newestOrder(host: AppHost): JSONObject =
            host.backend.state.table("storeOrders").map { it as JSONObject }.maxByOrNull { it.getString("orderTime") }!!

    /** The view of that id on the page of a pager that is on show (its left edge on the screen). */
    private fun current(host: AppHost, id: String): View {
        // getIdentifier turns the id name into an int at run time, so callers can pass plain
        // strings.
        val want = host.activity.resources.getIdentifier(id, "id", host.activity.packageName)
        // Pager pages that are not on show are laid out beside the screen: a page to the right
        // starts at x = width and fails the 0 until width range, so only the visible copy matches.
        val width = host.activity.resources.displayMetrics.widthPixels
        return descendants(host.activity.window.decorView)
                .first { v -> v.id == want && v.isShown && IntArray(2).also { v.getLocationOnScreen(it) }[0] in 0 until width }
    }

    /** The goods names of the store's list on show, top to bottom. */
    private fun names(host: AppHost): List<String> {
        val list = current(host, "rv_store_goods") as RecyclerView
        // Only laid-out children are read, so the list holds just the rows on screen.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_mall_goods_name).text.toString() }
    }

    /** The row of a list on show that holds the text. */
    private fun row(host: AppHost, listId: String, text: String): View {
        val list = current(host, listId) as RecyclerView
        // The row is matched by an exact text equal to the given string, not by a substring.
        return (0 until list.childCount).map { list.getChildAt(it) }
                .first { r -> descendants(r).any { it is TextView && it.text.toString() == text } }
    }

    /**
     * A lazy preorder walk: the view comes first, then each child's subtree in index order, so
     * first() stops at the earliest match.
     */
    private fun descendants(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(descendants(v.getChildAt(i)))
    }
}
