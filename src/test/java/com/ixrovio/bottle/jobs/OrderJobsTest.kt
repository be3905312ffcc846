package com.ixrovio.bottle.jobs

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.drink.view.BottleDrinkOrderDetailActivity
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrderJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun j32_couponOrdersTabsConfirmReceiptAndH5Detail() {
        val host = signedIn().tap("我的").tap("瓶瓶订单")
        assertTrue(host.screen(), host.activity is OrderListActivity)
        var s = host.screen()
        assertTrue(s, s.contains("瑞幸咖啡 生椰拿铁兑换券") && s.contains("星巴克 中杯拿铁券") && s.contains("赠送中"))
        assertFalse(s, s.contains("宝藏鲜奶茶"))
        host.tap("待收货")
        s = host.screen()
        assertTrue(s, s.contains("瑞幸咖啡 生椰拿铁兑换券") && !s.contains("星巴克 中杯拿铁券"))
        host.tap("确认收货").tap("确认")
        assertTrue(host.screen(), host.screen().contains("确认收货成功"))
        assertEquals(1, host.backend.state.find("couponOrders", "id", 1001).getIntValue("receiveStatus"))
        assertFalse(host.screen(), host.screen().contains("瑞幸咖啡 生椰拿铁兑换券"))
        host.tap("已收货").tap("cl_order")
        assertTrue(host.screen(), host.activity is OrderDetailActivity)
        val web = host.activity.findViewById<WebView>(R.id.wb_order_detail)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/orderDetails/newnormal?") && shadowOf(web).lastLoadedUrl.contains("&id=1001&"))
        page(web).postMessage("""{"eventName":"toOrderListPage"}""")
        host.settle()
        assertTrue(host.screen(), host.activity is OrderListActivity)
    }

    @Test
    fun j33_bottledDrinkOrdersTabsDetailAndConfirmReceipt() {
        val host = signedIn().tap("我的").tap("瓶瓶订单").tap("瓶装饮料订单")
        var s = host.screen()
        assertTrue(s, s.contains("农夫山泉 天然水 550ml×24") && s.contains("可口可乐 330ml×6") && s.contains("已退款") && s.contains("¥3.33"))
        host.tap("待收货")
        s = host.screen()
        assertTrue(s, s.contains("元气森林 白桃苏打水") && !s.contains("农夫山泉"))
        host.tap("cl_order")
        assertTrue(host.screen(), host.activity is BottleDrinkOrderDetailActivity)
        assertTrue(host.screen(), host.screen().contains("订单编号：BD202406100002") && host.screen().contains("配送方式：快递 ¥8"))
        host.tap("tv_confirm_receive").tap("确认")
        assertEquals("TRANSACTION_SUCC", host.backend.state.find("storeOrders", "orderId", "BD202406100002").getString("orderStatus"))
        assertTrue(host.screen(), host.screen().contains("确认收货成功") && host.screen().contains("已收货"))
        host.back()
        assertFalse(host.screen(), host.screen().contains("元气森林"))
    }

    @Test
    fun j34_giftRecordsReceivedAndSent() {
        val host = signedIn().tap("我的").tap("礼品订单")
        assertTrue(host.screen(), host.activity is GiftOrderActivity)
        var s = host.screen()
        assertTrue(s, s.contains("瑞幸咖啡 厚乳拿铁券") && s.contains("新人礼 美式咖啡券") && s.contains("活动价") && !s.contains("喜茶"))
        host.tap("赠送订单")
        s = host.screen()
        assertTrue(s, s.contains("喜茶 多肉葡萄券") && s.contains("赠送中") && s.contains("送给好友") && s.contains("赠送完成"))
        host.tap("cl_order_item")
        val url = shadowOf(host.activity.findViewById<WebView>(R.id.wb_order_detail)).lastLoadedUrl
        assertTrue(url, url.contains("/orderDetails/present?") && url.endsWith("id=1003"))
    }

    /** What follows a payment whose goods could not leave stock: the purchase result page polls, the backend answers 500. */
    @Test
    fun j35_outboundFailurePage() {
        val host = signedIn()
        host.open(Intent(app, BuySuccessActivity::class.java).putExtra("orderId", "1007")).waitFor(1500)
        assertTrue(host.screen(), host.activity is OutboundFailureActivity)
        assertTrue(host.screen(), host.screen().contains("商品出库失败") && host.screen().contains("款项将原路退回"))
        host.back()
        assertFalse(host.screen(), host.activity is BuySuccessActivity)
    }

    @Test
    fun j36_brandsNearestStoreMenuCartAndNotice() {
        val host = ordering()
        var s = host.screen()
        assertTrue(s, s.contains("瑞幸咖啡(人民广场店)") && s.contains("距离您288m") && s.contains("人气推荐") && s.contains("生椰拿铁"))
        host.tap("iv_add").tap("iv_add").tap("iv_sub")
        assertEquals(1, cart(host).single().getIntValue("total"))
        s = host.screen()
        assertTrue(s, s.contains("￥15.90") && s.contains("￥29.00") && s.contains("已省￥13.10元"))
        host.tap("rl_checkout").tap("add_count")
        assertEquals(2, cart(host).single().getIntValue("total"))
        assertTrue(host.screen(), host.screen().contains("￥31.80"))
        host.tap("清空购物车").tap("确认")
        assertTrue(host.screen(), cart(host).isEmpty() && host.screen().contains("购物车已清空~"))
    }

    @Test
    fun j37_specsPageBridgeAddsToCart() {
        val host = ordering().tap("选规格")
        assertTrue(host.screen(), host.activity is OnlineGoodsDetailActivity)
        val web = host.activity.findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("goodsDetail?brandId=13&productId=1303&restaurantId=R1301&isVip=0"))
        specs(web).postMessage("""{"eventName":"addToCartEvent","params":{"total":2,"accessoriesList":["A_SHOT"],"mandatoryList":["M_BIG"]}}""")
        host.settle()
        assertTrue(host.screen(), host.activity is OnlineOrderActivity && host.screen().contains("添加购物车成功"))
        assertEquals(2, cart(host).single().getIntValue("total"))
        host.tap("rl_checkout")
        assertTrue(host.screen(), host.screen().contains("大杯/加浓缩") && host.screen().contains("¥19.90"))
    }

    @Test
    fun j38_chooseCityByLetterThenStore() {
        val host = ordering().tap("切换门店")
        assertTrue(host.screen(), host.activity is SelectShopActivity)
        var s = host.screen()
        assertTrue(s, s.indexOf("人民广场店") < s.indexOf("静安寺店") && s.contains("休息中") && s.contains("去下单"))
        host.tap("ll_city")
        assertTrue(host.screen(), host.activity is SelectCityActivity)
        s = host.screen()
        assertTrue(s, s.contains("B | 北京市 | H | 杭州市 | S | 上海市") && !s.contains("广州市"))
        val bar = host.find("letter_bar")!!
        val y = bar.paddingTop + (bar.height - bar.paddingTop - bar.paddingBottom) / 26f * 7.5f
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        assertEquals("H", (host.find("letter_overlay") as TextView).text.toString())
        host.tap("杭州市")
        assertTrue(host.screen(), host.activity is SelectShopActivity && host.screen().contains("瑞幸咖啡(西湖店)"))
        resumeTop(host.tap("去下单"))
        assertTrue(host.screen(), host.activity is OnlineOrderActivity && host.screen().contains("瑞幸咖啡(西湖店)"))
    }

    @Test
    fun j39_confirmOrderPayUnpaidThenDetail() {
        val host = ordering().tap("iv_add").tap("去结算")
        assertTrue(host.screen(), host.activity is SubmitOrderActivity)
        var s = host.screen()
        assertTrue(s, s.contains("瑞幸咖啡(人民广场店)") && s.contains("生椰拿铁") && s.contains("¥15.90") && s.contains("共1件") && s.contains("13800000001"))
        host.tap("tv_submit_order")
        assertTrue(host.screen(), host.activity is OnlinePayOrderActivity && host.screen().contains("288m，请确认门店选择正确"))
        host.tap("tv_pay").tap("tv_pay")
        val order = host.backend.state.table("onlineOrders").map { it as JSONObject }.last()
        assertEquals("WAIT_PAY", order.getString("orderStatus"))
        assertEquals(1590, order.getIntValue("orderPrice"))
        assertTrue(cart(host).isEmpty())
        assertTrue(host.screen(), host.activity is OnlinePayOrderActivity)
        // The WeChat app is absent, so the order stays unpaid; flipped here to show what a paid answer leads to.
        order["orderStatus"] = "ORDER_SUCCESS"
        EventBus.getDefault().post(PayResultEvent(2, 1))
        host.settle()
        assertTrue(host.screen(), host.activity is OnlineOrderDetailActivity)
        val url = shadowOf(host.activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertTrue(url, url.contains("orderId=${order.getString("orderId")}&isVip=0&longitude=121.4737&latitude=31.2304&fromRoute=orderPay"))
    }

    @Test
    fun j40_onlineOrdersListAndDetail() {
        val host = signedIn().tap("我的").tap("在线点单")
        assertTrue(host.screen(), host.activity is OnlineOrderListActivity)
        val s = host.screen()
        assertTrue(s, s.indexOf("瑞幸咖啡(静安寺店)") < s.indexOf("星巴克(南京东路店)") && s.contains("下单失败，已退款") && s.contains("取餐码")
                && s.contains("已完成") && s.contains("¥31.8") && s.contains("已省26.2元") && s.contains("大杯/加浓缩"))
        host.tap("tv_order_detail")
        assertTrue(host.screen(), host.activity is OnlineOrderDetailActivity)
        assertTrue(shadowOf(host.activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl.contains("orderId=OL202406080003&"))
        host.tap("iv_title_bar_back")
        assertTrue(host.screen(), host.activity is OnlineOrderListActivity)
    }

    @Test
    fun orderListIndexExtraSelectsTab() {
        val host = signedIn()
        host.open(Intent(app, OrderListActivity::class.java).putExtra("index", 1))
        assertTrue(host.screen(), host.screen().contains("农夫山泉 天然水 550ml×24") && !host.screen().contains("生椰拿铁兑换券"))
    }

    @Test
    fun cityWithoutStoresShowsEmptyMenu() {
        System.setProperty("amap.city", "广州市")
        try {
            val host = ordering(notice = false)
            assertTrue(host.screen(), host.screen().contains("当前定位城市暂未有门店营业") && !host.screen().contains("生椰拿铁"))
        } finally {
            System.clearProperty("amap.city")
        }
    }

    @Test
    fun cartHoldsAtMostTenOfAProduct() {
        val host = ordering()
        repeat(11) { host.tap("iv_add") }
        assertEquals(10, cart(host).single().getIntValue("total"))
        assertTrue(host.screen(), host.screen().contains("每件商品最多购买10份"))
    }

    @Test
    fun specsNeedAChoice() {
        val host = ordering().tap("选规格")
        specs(host.activity.findViewById<WebView>(R.id.webview)).postMessage("""{"eventName":"addToCartEvent","params":{"total":1,"accessoriesList":[],"mandatoryList":[]}}""")
        host.settle()
        assertTrue(host.screen(), host.activity is OnlineGoodsDetailActivity && host.screen().contains("请先选择商品规格"))
        assertTrue(cart(host).isEmpty())
    }

    @Test
    fun confirmOrderChecksThePhone() {
        val host = ordering().tap("iv_add").tap("去结算").type("et_input_phone", "1380000").tap("tv_submit_order")
        assertTrue(host.screen(), host.activity is SubmitOrderActivity && host.screen().contains("请填写正确的手机号码"))
    }

    @Test
    fun onlineOrdersLoadTheNextPageOnScroll() {
        val host = signedIn()
        val orders = host.backend.state.table("onlineOrders")
        val first = orders.getJSONObject(0)
        repeat(20) { i -> orders.add((first.clone() as JSONObject).also { it["orderId"] = "OL2024050100$i"; it["orderTime"] = "2024-05-01 10:%02d:00".format(i) }) }
        host.tap("我的").tap("在线点单")
        val list = host.find("rv_online_order") as RecyclerView
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(20, adapter.data.size)
        list.scrollToPosition(adapter.itemCount - 1)
        host.settle()
        assertEquals(23, adapter.data.size)
    }

    /** Signed in at the Main screen, its start-up popups closed. */
    private fun signedIn() = AppHost().signIn().waitFor(500).also { h -> repeat(3) { if (h.openDialog() != null) h.back() } }

    /** Signed in, location allowed, at the Luckin menu of the nearest store, the notice ticked away. */
    private fun ordering(notice: Boolean = true): AppHost {
        val host = signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        host.open(Intent(app, OnlineBrandActivity::class.java))
        assertTrue(host.screen(), host.screen().contains("咖啡品牌") && host.screen().contains("茶饮品牌"))
        (host.find("rv_sub") as RecyclerView).getChildAt(0).performClick()
        host.settle()
        assertTrue(host.screen(), host.activity is OnlineOrderActivity)
        if (notice) {
            assertTrue(host.screen(), host.screen().contains("不支持退款"))
            host.tap("iv_notice").tap("知道了")
        }
        return host
    }

    /**
     * AppHost brings an activity reached again by CLEAR_TOP back with onNewIntent only; a phone also restarts and
     * resumes it, which this does through the host's own controller.
     */
    private fun resumeTop(host: AppHost) {
        if ((host.activity as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val entry = (AppHost::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(host) as List<*>).last()!!
        (entry.javaClass.getDeclaredField("controller").apply { isAccessible = true }.get(entry) as ActivityController<*>).restart().start().resume()
        host.settle()
    }

    private fun cart(host: AppHost) = host.backend.state.table("onlineCarts").map { it as JSONObject }

    private fun page(web: WebView) = shadowOf(web).getJavascriptInterface("jsObj") as OrderDetailActivity.JsInterface

    private fun specs(web: WebView) = shadowOf(web).getJavascriptInterface("jsObj") as OnlineGoodsDetailActivity.JsInterface
}
