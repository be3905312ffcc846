/*
 * Walks the coupon, bottled-drink, gift and online-ordering flows end to end under Robolectric.
 * Each test signs in through the private signedIn, then chains taps and waits; sees, lacks and on
 * poll the host until the screen or activity matches and then assert, so a failure prints the
 * screen text. Checks read the backend's tables (coupon, store and online orders, carts) or the
 * URL last loaded into a WebView, and page bridges are driven directly through the shadowed jsObj
 * interfaces. ordering builds on signedIn to reach a brand menu, and resumeTop brings the top
 * activity to resumed through the host's private stack by reflection.
 */
package com.ixrovio.bottle.jobs

import android.content.Intent
import android.webkit.WebView
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.drink.view.BottleDrinkOrderDetailActivity
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.plant.view.PlantDetailActivity
import com.ixrovio.bottle.module.store.view.StoreOrderActivity
import com.ixrovio.bottle.module.online.view.OnlineBrandActivity
import com.ixrovio.bottle.module.online.view.OnlineGoodsDetailActivity
import com.ixrovio.bottle.module.online.view.OnlineOrderActivity
import com.ixrovio.bottle.module.online.view.OnlineOrderDetailActivity
import com.ixrovio.bottle.module.online.view.OnlineOrderListActivity
import com.ixrovio.bottle.module.online.view.OnlinePayOrderActivity
import com.ixrovio.bottle.module.online.view.SelectCityActivity
import com.ixrovio.bottle.module.online.view.SelectShopActivity
import com.ixrovio.bottle.module.online.view.SubmitOrderActivity
import com.ixrovio.bottle.module.order.view.BuySuccessActivity
import com.ixrovio.bottle.module.order.view.GiftOrderActivity
import com.ixrovio.bottle.module.order.view.OrderDetailActivity
import com.ixrovio.bottle.module.order.view.OrderListActivity
import com.ixrovio.bottle.module.order.view.OutboundFailureActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The qualifier gives every test in the class a screen 360dp wide and 1600dp tall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrderJobsTest {
    /**
     * The application context builds the intents that open activities directly, without the taps
     * that lead to them.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun j32_couponOrdersTabsConfirmReceiptAndH5Detail() {
        // The first tab lists both coupon orders and the 赠送中 state, while 宝藏鲜奶茶 must not appear on
        // it.
        val host = signedIn().tap("我的").tap("瓶瓶订单").on(OrderListActivity::class.java).restore()
                .sees("瑞幸咖啡 生椰拿铁兑换券", "星巴克 中杯拿铁券", "赠送中").lacks("宝藏鲜奶茶")
        host.tap("待收货").sees("瑞幸咖啡 生椰拿铁兑换券").lacks("星巴克 中杯拿铁券")
        // Once confirmed, the order leaves 待收货, and the backend marks order 1001 with
        // receiveStatus 1.
        host.tap("确认收货").tap("确认").sees("确认收货成功").lacks("瑞幸咖啡 生椰拿铁兑换券")
        assertEquals(1, host.backend.state.find("couponOrders", "id", 1001).getIntValue("receiveStatus"))
        host.tap("已收货").sees("星巴克 中杯拿铁券").tap("星巴克 中杯拿铁券").on(OrderDetailActivity::class.java)
        val web = host.activity.findViewById<WebView>(R.id.wb_order_detail)
        // The id is matched with an ampersand on both sides, so a URL carrying id=10021 would not
        // pass.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/orderDetails/newnormal?") && shadowOf(web).lastLoadedUrl.contains("&id=1002&"))
        // The bridge is called as the H5 page would call it; toOrderListPage must lead back to the
        // order list.
        page(web).postMessage("""{"eventName":"toOrderListPage"}""")
        host.on(OrderListActivity::class.java)
    }

    @Test
    fun j33_bottledDrinkOrdersTabsDetailAndConfirmReceipt() {
        val host = signedIn().tap("我的").tap("瓶瓶订单").sees("卡券订单").tap("瓶装饮料订单").restore()
                .sees("农夫山泉 天然水 550ml×24", "可口可乐 330ml×6", "已退款", "¥3.33")
        host.tap("待收货").sees("元气森林 白桃苏打水").lacks("农夫山泉")
        host.tap("元气森林 白桃苏打水").on(BottleDrinkOrderDetailActivity::class.java).sees("订单编号：BD202406100002", "配送方式：快递 ¥8")
        // The two back() calls leave the package detail and the logistics screens for the order
        // detail.
        host.tap("查看物流").sees("2个包裹发出", "中通快递：ZT2024061002").tap("查看详情").sees("顺丰速运：SF2024061001", "快件在途中").back().back()
        host.tap("tv_confirm_receive").tap("确认").sees("确认收货成功", "已收货")
        // The confirmed bottled order is stored as TRANSACTION_SUCC.
        assertEquals("TRANSACTION_SUCC", host.backend.state.find("storeOrders", "orderId", "BD202406100002").getString("orderStatus"))
        // Back on the list, the confirmed order no longer shows under 待收货.
        host.back().on(OrderListActivity::class.java).lacks("元气森林")
    }

    @Test
    fun j34_giftRecordsReceivedAndSent() {
        val host = signedIn().tap("我的").tap("礼品订单").on(GiftOrderActivity::class.java)
                .sees("瑞幸咖啡 厚乳拿铁券", "新人礼 美式咖啡券", "活动价").lacks("喜茶")
        host.tap("赠送订单").sees("喜茶 多肉葡萄券", "赠送中", "送给好友", "赠送完成").tap("送给好友")
        host.weChatAsked()
        host.tap("cl_order_item").on(OrderDetailActivity::class.java)
        val url = shadowOf(host.activity.findViewById<WebView>(R.id.wb_order_detail)).lastLoadedUrl
        // Gift orders use the present path, and the id must end the URL.
        assertTrue(url, url.contains("/orderDetails/present?") && url.endsWith("id=1003"))
    }

    /** A tab's list loads when the tab is first opened, so a receipt confirmed in 全部 shows under 已收货. */
    @Test
    fun j32_j33_j44_receiptConfirmedInAllShowsUnderReceived() {
        val host = signedIn().tap("我的").tap("瓶瓶订单").on(OrderListActivity::class.java).sees("瑞幸咖啡 生椰拿铁兑换券")
        host.tap("确认收货").tap("确认").sees("确认收货成功").tap("已收货").sees("瑞幸咖啡 生椰拿铁兑换券", "星巴克 中杯拿铁券")
        host.tap("瓶装饮料订单").sees("元气森林 白桃苏打水").tap("确认收货").tap("确认").sees("toast: 收货成功")
        host.tap("已收货").sees("元气森林 白桃苏打水", "可口可乐 330ml×6")
        host.back().tap("tv_store_order").on(StoreOrderActivity::class.java).sees("瓶瓶帆布袋").tap("确认收货").tap("确认").sees("toast: 收货成功")
        host.tap("已收货").sees("咖啡优惠券", "话费充值10元")
    }

    /** What follows a payment whose goods could not leave stock: the purchase result page polls, the backend answers 500. */
    @Test
    fun j35_outboundFailurePage() {
        val host = signedIn()
        // Order 1007 is opened straight on the purchase result page, which skips checkout.
        host.open(Intent(app, BuySuccessActivity::class.java).putExtra("orderId", "1007"))
        host.on(OutboundFailureActivity::class.java).sees("商品出库失败", "款项将原路退回")
        // Back from the failure page lands on MainActivity, not on the result page.
        host.back().on(MainActivity::class.java)
    }

    @Test
    fun j36_brandsNearestStoreMenuCartAndNotice() {
        val host = ordering().sees("瑞幸咖啡(人民广场店)", "距离您288m", "人气推荐", "生椰拿铁")
        // Two adds and one remove leave one cup: price ￥15.90 against ￥29.00, so the saving is
        // 29.00 − 15.90 = 13.10.
        host.tap("iv_add").tap("iv_add").tap("iv_sub").sees("￥15.90", "￥29.00", "已省￥13.10元")
        assertEquals(1, cart(host).single().getIntValue("total"))
        // add_count in the cart panel raises the cup to 2, so the total is 2 × 15.90 = 31.80.
        host.tap("rl_checkout").tap("add_count").sees("￥31.80")
        assertEquals(2, cart(host).single().getIntValue("total"))
        host.tap("清空购物车").tap("确认").sees("购物车已清空~")
        assertTrue(cart(host).isEmpty())
    }

    @Test
    fun j37_specsPageBridgeAddsToCart() {
        val host = ordering().tap("选规格").on(OnlineGoodsDetailActivity::class.java)
        val web = host.activity.findViewById<WebView>(R.id.webview)
        // The specs page must be loaded with the brand, product and store of the chosen item and
        // isVip=0.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("goodsDetail?brandId=13&productId=1303&restaurantId=R1301&isVip=0"))
        // Two cups with one accessory and one mandatory spec: the menu then shows 2 × 19.90 =
        // ￥39.80, and checkout lists the spec as 大杯/加浓缩 at ¥19.90.
        specs(web).postMessage("""{"eventName":"addToCartEvent","params":{"total":2,"accessoriesList":["A_SHOT"],"mandatoryList":["M_BIG"]}}""")
        host.on(OnlineOrderActivity::class.java).sees("添加购物车成功", "￥39.80")
        assertEquals(2, cart(host).single().getIntValue("total"))
        host.tap("rl_checkout").sees("大杯/加浓缩", "¥19.90")
    }

    @Test
    fun j38_chooseCityByLetterThenStore() {
        val host = ordering().tap("切换门店").on(SelectShopActivity::class.java).sees("人民广场店", "静安寺店", "休息中", "去下单")
        // 人民广场店, the store the menu shows at 288m, must be listed before 静安寺店.
        assertTrue(host.screen().indexOf("人民广场店") < host.screen().indexOf("静安寺店"))
        // Cities come grouped under letter headers, and 广州市 is not offered.
        host.tap("ll_city").on(SelectCityActivity::class.java).sees("B | 北京市 | H | 杭州市 | S | 上海市").lacks("广州市")
        val bar = host.find("letter_bar")!!
        // The bar's padded height is split into 26 equal bands, and 7.5 bands down is the middle
        // of band 7, where A is 0, which is H; with 520 px of content each band is 20 px and y =
        // top padding + 150.
        val y = bar.paddingTop + (bar.height - bar.paddingTop - bar.paddingBottom) / 26f * 7.5f
        // A lone ACTION_DOWN at the bar's centre is enough to make the overlay show the touched
        // letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        assertEquals("H", (host.find("letter_overlay") as TextView).text.toString())
        host.tap("杭州市").on(SelectShopActivity::class.java).sees("瑞幸咖啡(西湖店)")
        // 去下单 brings the existing OnlineOrderActivity back, and resumeTop makes it resumed so that
        // it shows the newly chosen store.
        resumeTop(host.tap("去下单"))
        host.on(OnlineOrderActivity::class.java).sees("瑞幸咖啡(西湖店)", "距离您165.7km")
    }

    @Test
    fun j39_confirmOrderPayUnpaidThenDetail() {
        val host = ordering().tap("iv_add").sees("￥15.90").tap("去结算").on(SubmitOrderActivity::class.java)
                .sees("瑞幸咖啡(人民广场店)", "生椰拿铁", "¥15.90", "共1件", "13800000001")
        host.tap("tv_submit_order").on(OnlinePayOrderActivity::class.java).sees("¥15.90", "288m，请确认门店选择正确")
        // The wait ends at 4 rows: the 3 seeded online orders plus the one just placed.
        host.tap("tv_pay").tap("tv_pay").until { backend.state.table("onlineOrders").size == 4 }
        // New orders are appended, so the last row is the one this test placed.
        val order = host.backend.state.table("onlineOrders").map { it as JSONObject }.last()
        assertEquals("WAIT_PAY", order.getString("orderStatus"))
        // The price is stored in fen: ¥15.90 is 1590.
        assertEquals(1590, order.getIntValue("orderPrice"))
        assertTrue(cart(host).isEmpty())
        // Half a second later the unpaid order still holds the pay page.
        host.waitFor(500).on(OnlinePayOrderActivity::class.java)
        // The WeChat app is absent, so the order stays unpaid; flipped here to show what a paid answer leads to.
        order["orderStatus"] = "ORDER_SUCCESS"
        // The event goes on the default EventBus; with the status now successful, the pay page is
        // expected to open the order detail.
        EventBus.getDefault().post(PayResultEvent(2, 1))
        host.on(OnlineOrderDetailActivity::class.java)
        val url = shadowOf(host.activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The detail URL carries the order, isVip=0, the current longitude and latitude, and
        // fromRoute=orderPay.
        assertTrue(url, url.contains("orderId=${order.getString("orderId")}&isVip=0&longitude=121.4737&latitude=31.2304&fromRoute=orderPay"))
    }

    @Test
    fun j40_onlineOrdersListAndDetail() {
        val host = signedIn().tap("我的").tap("在线点单").on(OnlineOrderListActivity::class.java)
                .sees("瑞幸咖啡(静安寺店)", "下单失败，已退款", "大杯/加浓缩", "取餐码", "已完成", "¥31.8", "已省26.2元")
        // The 静安寺店 order must be listed above the 南京东路店 one.
        assertTrue(host.screen().indexOf("瑞幸咖啡(静安寺店)") < host.screen().indexOf("星巴克(南京东路店)"))
        host.tap("tv_order_detail").on(OnlineOrderDetailActivity::class.java)
        assertTrue(shadowOf(host.activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl.contains("orderId=OL202406080003&"))
        host.tap("iv_title_bar_back").on(OnlineOrderListActivity::class.java)
    }

    @Test
    fun orderListIndexExtraSelectsTab() {
        // Index 1 selects the second tab, the bottled-drink orders, shown by 农夫山泉.
        val host = signedIn().open(Intent(app, OrderListActivity::class.java).putExtra("index", 1)).sees("农夫山泉 天然水 550ml×24")
        assertEquals(1, (host.find("vp_fragments") as ViewPager2).currentItem)
    }

    @Test
    fun cityWithoutStoresShowsEmptyMenu() {
        // 广州市 is the city that the city list in j38 does not offer, so the menu has no store.
        System.setProperty("amap.city", "广州市")
        try {
            // notice = false leaves out the step of ordering that waits for and dismisses the
            // notice.
            ordering(notice = false).sees("当前定位城市暂未有门店营业").lacks("生椰拿铁")
        } finally {
            System.clearProperty("amap.city")
        }
    }

    @Test
    fun cartHoldsAtMostTenOfAProduct() {
        val host = ordering()
        // Eleven taps against a cap of 10: the eleventh is refused with the cap toast, and the
        // cart row stays at 10.
        repeat(11) { host.tap("iv_add") }
        host.sees("每件商品最多购买10份")
        assertEquals(10, cart(host).single().getIntValue("total"))
    }

    @Test
    fun specsNeedAChoice() {
        val host = ordering().tap("选规格").on(OnlineGoodsDetailActivity::class.java)
        // Both spec lists are empty, so the page must refuse and stay open.
        specs(host.activity.findViewById(R.id.webview)).postMessage("""{"eventName":"addToCartEvent","params":{"total":1,"accessoriesList":[],"mandatoryList":[]}}""")
        host.sees("请先选择商品规格").on(OnlineGoodsDetailActivity::class.java)
        assertTrue(cart(host).isEmpty())
    }

    @Test
    fun confirmOrderChecksThePhone() {
        // A seven-digit number fails the phone check, and the order page stays.
        ordering().tap("iv_add").sees("￥15.90").tap("去结算").on(SubmitOrderActivity::class.java)
                .type("et_input_phone", "1380000").tap("tv_submit_order").sees("请填写正确的手机号码").on(SubmitOrderActivity::class.java)
    }

    @Test
    fun onlineOrdersLoadTheNextPageOnScroll() {
        val host = signedIn()
        val orders = host.backend.state.table("onlineOrders")
        val first = orders.getJSONObject(0)
        // Each clone gets its own orderId and a minute from i, so i = 5 gives 10:05:00; with 3
        // seeded orders the table holds 23.
        repeat(20) { i -> orders.add((first.clone() as JSONObject).also { it["orderId"] = "OL2024050100$i"; it["orderTime"] = "2024-05-01 10:%02d:00".format(i) }) }
        host.tap("我的").tap("在线点单").on(OnlineOrderListActivity::class.java).sees("瑞幸咖啡(静安寺店)")
        val list = host.find("rv_online_order") as RecyclerView
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The first page holds 20 of the 23 orders.
        assertEquals(20, adapter.data.size)
        // Scrolling to the last row asks for the next page, which brings the remaining 3.
        list.scrollToPosition(adapter.itemCount - 1)
        host.until { adapter.data.size == 23 }
        assertEquals(23, adapter.data.size)
    }

    /** Signed in as AppHost.signIn does it, waiting for the SMS code and the Main screen; its start-up popups closed. */
    private fun signedIn(): AppHost {
        val host = AppHost().start().tap("同意").on(MainActivity::class.java).tap("我的").tap("点击登录").type("et_phone", "13800000001").tap("获取验证码")
        // The code arrives asynchronously, so the wait on lastSms must come before typing it.
        host.until { lastSms() != null }.type("verificationCodeView", host.lastSms()!!).tap("下一步").on(MainActivity::class.java).waitFor(500)
        // Up to three start-up popups are closed with back; when none is open, the step does
        // nothing.
        repeat(3) { if (host.openDialog() != null) host.back() }
        return host
    }

    /**
     * The poll ends when all texts show; the assert after it makes a timeout fail with the screen
     * text as its message.
     */
    private fun AppHost.sees(vararg texts: String) = until { texts.all { screen().contains(it) } }
            .also { assertTrue(screen(), texts.all { screen().contains(it) }) }

    private fun AppHost.lacks(vararg texts: String) = until { texts.none { screen().contains(it) } }
            .also { assertTrue(screen(), texts.none { screen().contains(it) }) }

    private fun AppHost.on(cls: Class<*>) = until { cls.isInstance(activity) }.also { assertTrue(screen(), cls.isInstance(activity)) }

    /** Signed in, location allowed, at the Luckin menu of the nearest store, the notice ticked away. */
    private fun ordering(notice: Boolean = true): AppHost {
        val host = signedIn()
        // The route runs through the 瓶行宇宙 tab and the plant detail page to the brand list.
        host.tap("瓶行宇宙").tap("tag_cloud", 2)
        host.on(PlantDetailActivity::class.java).sees("在线点单").tap("iv_wish_landing", 2)
        later(1)
        host.on(OnlineBrandActivity::class.java).sees("咖啡品牌", "茶饮品牌").tap("iv_brand", 1).on(OnlineOrderActivity::class.java)
        // The notice appears on the menu, and 知道了 closes it so that later taps reach the menu.
        if (notice) host.sees("不支持退款").tap("iv_notice").tap("知道了")
        return host
    }

    /**
     * AppHost brings an activity reached again by CLEAR_TOP back with onNewIntent only; a phone also restarts and
     * resumes it, which this does through the host's own controller.
     */
    private fun resumeTop(host: AppHost) {
        // An activity that is already resumed needs nothing.
        if ((host.activity as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // This reads AppHost's private stack field and its last entry's controller by name, so
        // renaming either field breaks this at run time, not at compile time.
        val entry = (AppHost::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(host) as List<*>).last()!!
        (entry.javaClass.getDeclaredField("controller").apply { isAccessible = true }.get(entry) as ActivityController<*>).restart().start().resume()
        // settle lets the work queued by the resume run before the next check.
        host.settle()
    }

    /**
     * The cart rows as JSONObjects; single() in the callers fails when there is more than one row.
     */
    private fun cart(host: AppHost) = host.backend.state.table("onlineCarts").map { it as JSONObject }

    /**
     * The bridge that the order detail page exposes to its H5 content.
     */
    private fun page(web: WebView) = shadowOf(web).getJavascriptInterface("jsObj") as OrderDetailActivity.JsInterface

    /**
     * The bridge that the goods specs page exposes to its H5 content.
     */
    private fun specs(web: WebView) = shadowOf(web).getJavascriptInterface("jsObj") as OnlineGoodsDetailActivity.JsInterface
}
