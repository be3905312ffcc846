/*
 * Runs the shopping flows end to end under Robolectric: the drink tab, bottled-drink orders,
 * search, brand lists, coupon detail, gifts, the cart, purchase results and web pages. Each test
 * starts from drinkTab or a fresh AppHost, drives it with taps and typing, and waits with until,
 * sees or toasted before asserting. Checks read both the screen and the backend's fastjson tables
 * (cartItems, storeOrders, couponOrders). Some steps edit a backend row in place and then post a
 * PayResultEvent through paid, so the app reacts to a payment result that nothing here performs.
 * The event bus is reset before each test, so subscribers from earlier tests are gone.
 */
package com.ixrovio.bottle.jobs

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.bottle.view.DeliverActivity
import com.ixrovio.bottle.module.drink.view.BottleDrinkConfirmOrderActivity
import com.ixrovio.bottle.module.drink.view.BottleDrinkLogisticListActivity
import com.ixrovio.bottle.module.drink.view.BottleDrinkLogisticsActivity
import com.ixrovio.bottle.module.drink.view.BottleDrinkOrderDetailActivity
import com.ixrovio.bottle.module.drink.view.WebviewActivity
import com.ixrovio.bottle.module.goods.view.GiftActivity
import com.ixrovio.bottle.module.goods.view.GoodsDetailActivity
import com.ixrovio.bottle.module.goods.view.GoodsListActivity
import com.ixrovio.bottle.module.goods.view.ShoppingCartActivity
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.order.view.BuySuccessActivity
import com.ixrovio.bottle.module.order.view.OutboundFailureActivity
import com.ixrovio.bottle.module.order.view.SubmitOrderActivity
import com.ixrovio.bottle.module.store.view.StoreGoodsDetailActivity
import com.ixrovio.bottle.module.widget.BadgeView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// A phone-sized screen (the default one is too short to show the Drink tab's lists).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class GoodsJobsTest {

    /**
     * Signs in, opens the drink tab and waits for its first coupon to show. If a dialog is open on
     * arrival, back closes it so later taps reach the tab. Every test but j31 and the no-address
     * one starts here.
     */
    private fun drinkTab() = AppHost().signIn().tap("喝它").sees("星巴克 中杯拿铁券").apply { if (openDialog() != null) back() }

    // Each test is a fresh app process: no subscriber of an earlier test's screens is left on the event bus.
    @Before
    fun freshEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)

    /**
     * Inside this class, this member extension is chosen over the package-level sees. After
     * waiting it asserts again with the screen text as the failure message, so a timeout fails
     * with a dump of the screen instead of passing silently.
     */
    private fun AppHost.sees(vararg texts: String) = until { texts.all { screen().contains(it) } }
            .also { assertTrue(screen(), texts.all { screen().contains(it) }) }

    /**
     * Matches only the latest toast, so an earlier toast with the same text does not count.
     */
    private fun AppHost.toasted(text: String) = until { toast() == text }.also { assertEquals(text, toast()) }

    /**
     * Throws a ClassCastException if the id names a view that is not a TextView.
     */
    private fun text(host: AppHost, id: String) = (host.find(id) as TextView).text.toString()

    // The row at pos of a list, scrolled into view; a view of it tapped.
    private fun row(host: AppHost, id: String, pos: Int): View {
        // Waits until the adapter holds more than pos items. A list that is still loading would
        // otherwise have no view holder at that position.
        host.until { ((host.find(id) as? RecyclerView)?.adapter?.itemCount ?: 0) > pos }
        val rv = host.find(id) as RecyclerView
        rv.scrollToPosition(pos)
        // Scrolling only requests a layout, so settle must run before
        // findViewHolderForAdapterPosition can return the row.
        host.settle()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Clicks the view with that id inside the row, then settles so the click's work and any toast
     * have run before the caller checks.
     */
    private fun tapIn(host: AppHost, row: View, id: Int) = host.also { row.findViewById<View>(id).performClick() }.settle()

    /**
     * Reads the badge's private mText field by reflection, because the shown number is not
     * exposed. A null field comes back as the string "null".
     */
    private fun badge(host: AppHost, id: String) = BadgeView::class.java.getDeclaredField("mText")
            .apply { isAccessible = true }.get(host.find(id)).toString()

    /**
     * Returns null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Maps goodsId to goodsTotal for the rows of user 100001 only. If two rows share a goodsId,
     * associate keeps the last one.
     */
    private fun cart(host: AppHost) = host.backend.state.table("cartItems").map { it as JSONObject }
            .filter { it.getString("uid") == "100001" }.associate { it.getIntValue("goodsId") to it.getIntValue("goodsTotal") }

    /**
     * Returns the live row object, so writing to it changes what the app reads next.
     */
    private fun lastOrder(host: AppHost, table: String) = host.backend.state.table(table).last() as JSONObject

    // What the WeChat app would answer after a payment that the test marks paid: the app's pay-result event.
    private fun paid(host: AppHost) = host.also { EventBus.getDefault().post(PayResultEvent(2, 1)) }.settle()

    /**
     * The initial account has 12 bottles and 1 item in the cart, and these numbers are checked
     * below.
     */
    @Test
    fun j23_drinkTabShowsBannersBottlesCartBadgeShopListsNewUserPrizeAndScan() {
        val host = drinkTab().sees("星巴克 大杯美式券", "21.00")
        assertTrue(host.find("banner")!!.isShown)
        // The third banner, at index 2, is expected to send a request to the WeChat SDK.
        host.tap("banner", 2).weChatAsked()
        assertEquals("12", text(host, "tv_bottle_number"))
        assertEquals("1", badge(host, "tv_cart_number"))
        // Made again from its saved state, the shop list's add-to-cart still reaches the tab's badge.
        tapIn(host.restore(), row(host, "rv_excellent_goods", 0), R.id.iv_add_cart).toasted("加入购物车成功")
        // The badge updates after the add-to-cart call returns, so the test waits for it to go
        // from 1 to 2.
        host.until { badge(host, "tv_cart_number") == "2" }
        assertEquals("2", badge(host, "tv_cart_number"))
        (host.find("tab_layout") as TabLayout).getTabAt(1)!!.select()
        // The second tab lists the bottled drinks with their sold counts.
        host.sees("瓶装乌龙茶", "已售 88")

        host.tap("tv_new_user_prize").sees("去兑换")
        // Claiming the new-user prize raises the backend count from 12 to 17 before the dialog is
        // closed.
        assertEquals(17, host.backend.state.user("100001").getIntValue("bottleNumber"))
        host.tap("iv_close")
        // The tab shows the new count only after the dialog is closed.
        assertEquals("17", text(host, "tv_bottle_number"))
        // A second claim is refused with a toast.
        host.tap("tv_new_user_prize").toasted("您已领取过新人奖励～")

        // A code with the keyword but no machine in it opens nothing.
        host.tap("iv_scan").type("zxing_scan_input", "https://bottlemon.example/download").tap("确定")
        // Still on the main screen, because no DeliverActivity was opened for the code.
        assertTrue(host.screen(), host.activity is MainActivity)
        // A code with a deviceId query parameter opens the delivery screen once the app has
        // handled it.
        host.tap("iv_scan").type("zxing_scan_input", "https://m.example/bottlemon?deviceId=BM1001&timestamp=1").tap("确定")
        host.until { host.activity is DeliverActivity }
        assertTrue(host.screen(), host.activity is DeliverActivity)
    }

    @Test
    fun j24_bottledDrinkBoughtWithTheDefaultAddressStaysUnpaidThenDetailParcelsAndTrack() {
        // Opens the bottled-drink list from the tab and picks the sparkling water, priced at ¥5
        // with free shipping.
        val host = drinkTab().tap("tv_bottle_drink").sees("瓶装乌龙茶")
        host.tap("瓶装气泡水").sees("¥5", "包邮")
        // The first tv_buy opens the quantity step, iv_add raises the quantity from 1 to 2, and
        // the second tv_buy goes on to the order confirmation.
        host.tap("tv_buy").tap("iv_add").tap("tv_buy")
        assertEquals(BottleDrinkConfirmOrderActivity::class.java, host.activity.javaClass)
        // The default address is filled in, and the total is 2 × ¥5 = ¥10.
        host.sees("小瓶 13800000001", "¥10")
        // The first tv_pay opens the payment choice and the second submits it. The test then waits
        // for the new storeOrders row of this user.
        host.tap("tv_pay").tap("tv_pay").until { (host.backend.state.table("storeOrders").last() as JSONObject).getString("uid") == "100001" }
        val order = lastOrder(host, "storeOrders")
        // The price is stored in hundredths: ¥10 is kept as "1000". The order stays WAIT_PAY
        // because no payment was made.
        assertEquals(listOf("WAIT_PAY", 2, "1000"), listOf(order.getString("orderPayStatus"), order.getIntValue("orderGoodsTotal"), order.getString("orderMoneyPrice")))
        assertEquals("华师路1号", order.getJSONObject("userDeliveryAddress").getString("address"))
        // With no payment result, the app stays on the confirmation screen.
        assertEquals(BottleDrinkConfirmOrderActivity::class.java, host.activity.javaClass)

        // Shown as if paid and shipped in two parcels (set by the test: nothing pays or ships here).
        val parcel = (host.backend.state.find("storeOrders", "orderId", "SO1001")!!.getJSONArray("fastMails")[0] as JSONObject)
        // Overwrites the order row in place. Its fastMails becomes two parcels: one copied from
        // SO1001, and a clone of it renamed with tracking number ZT200.
        order.putAll(mapOf("orderStatus" to "FINISH_DELIVER", "orderPayStatus" to "PAY_SUCC",
                "fastMails" to JSONArray(listOf(parcel, (parcel.clone() as JSONObject).fluentPut("name", "中通快递").fluentPut("nu", "ZT200")))))
        // The payment event moves the app to the order detail, which shows the edited status, the
        // quantity of 2 and the address.
        paid(host).sees("待收货", "x2", "华师路1号")
        assertEquals(BottleDrinkOrderDetailActivity::class.java, host.activity.javaClass)
        // The logistics list names both parcels, including the cloned one.
        host.tap("查看物流").sees("2个包裹发出", "中通快递：ZT200")
        assertEquals(BottleDrinkLogisticListActivity::class.java, host.activity.javaClass)
        // Shows the tracking steps of the first parcel.
        host.tap("查看详情").sees("顺丰速运：SF1234567890", "快件在途中", "顺丰速运已揽收")
        assertEquals(BottleDrinkLogisticsActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun j25_searchShowsHotTagsHistoryAndResultsWithTheKeywordHighlighted() {
        // Before any search, the search screen shows the hot tags.
        val host = drinkTab().tap("tv_search").sees("拿铁", "美式", "奶茶")
        // Searching with an empty field is refused with a toast.
        host.tap("tv_search").toasted("请输入搜索内容")
        // A keyword with no match shows the empty message together with the hot searches.
        host.type("et_search", "可乐").tap("tv_search").sees("暂无相关商品", "热门搜索", "美式")
        host.type("et_search", "拿铁").tap("tv_search").sees("星巴克 中杯拿铁券", "瑞幸 生椰拿铁券")
        // The name of the second result is read as a Spanned, because the keyword is styled inside
        // it.
        val name = row(host, "rv_goods", 1).findViewById<TextView>(R.id.tv_goods_name).text as Spanned
        // single() fails the test unless exactly one color span exists.
        val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
        // The span runs from the keyword's first index to that index + 2, the keyword's length, so
        // it covers exactly the two characters.
        assertEquals(listOf(name.indexOf("拿铁"), name.indexOf("拿铁") + 2), listOf(name.getSpanStart(span), name.getSpanEnd(span)))

        // Leaving and opening search again shows both earlier keywords as recent searches.
        host.back().tap("tv_search").sees("最近搜索", "可乐", "拿铁")
        // Tapping a history entry runs that search again.
        host.tap("可乐").sees("暂无相关商品")
    }

    @Test
    fun j26_couponsByBrandExcellentGoodsBrandPagerAndAddToCart() {
        // The shop page shows the brand entries and the excellent-goods list.
        val host = drinkTab().tap("tv_shop").sees("星巴克", "瑞幸咖啡", "奈雪的茶", "喜茶", "星巴克 大杯美式券")
        // The fourth excellent item (index 3) is out of stock, and adding it is refused.
        tapIn(host, row(host, "rv_excellent_goods", 3), R.id.iv_add_cart).toasted("库存不足")
        // A brand that is not yet available only shows a toast.
        host.tap("喜茶").toasted("马上上线，敬请期待～")
        host.tap("瑞幸咖啡").sees("瑞幸 生椰拿铁券")
        assertEquals(GoodsListActivity::class.java, host.activity.javaClass)
        // The brand list holds only that brand's goods, so no other brand's name is on screen.
        assertFalse(host.screen(), host.screen().contains("星巴克"))
        tapIn(host, row(host, "rv_goods", 0), R.id.iv_add_cart).toasted("加入购物车成功")
        // Goods 103 goes to 2, so it was already in the cart once.
        assertEquals(2, cart(host)[103])
        host.until { badge(host, "tv_cart_number") == "2" }
        assertEquals("2", badge(host, "tv_cart_number"))
        // The cart card opens the shopping cart.
        host.tap("cv_cart")
        assertEquals(ShoppingCartActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun j27_couponGoodsDetailQuantityCartBuyForMyselfAskAFriendShareAndGift() {
        // The detail page shows the original price and the two lower prices.
        val host = drinkTab().tap("星巴克 中杯拿铁券").sees("商品购买", "¥33.00", "21.00", "18.00")
        assertEquals(GoodsDetailActivity::class.java, host.activity.javaClass)
        host.tap("iv_add").tap("iv_add")
        // Two taps on iv_add raise the quantity from 1 to 3, so the cost is 3 × 21.00 = 63.00.
        assertEquals("63.00", text(host, "tv_cost"))
        // The invite button is hidden at this point in the flow.
        assertFalse(host.activity.findViewById<View>(R.id.iv_invite_him_to_drink).isShown)
        // Adds all 3 at once. The badge goes from 1 to 4.
        host.tap("加入购物车").until { cart(host)[101] == 3 }
        assertEquals(3, cart(host)[101])
        host.until { badge(host, "tv_cart_number") == "4" }
        assertEquals("4", badge(host, "tv_cart_number"))
        host.tap("iv_reduce").tap("iv_reduce")
        // Two taps on iv_reduce bring the quantity back to 1, so the cost is 21.00.
        assertEquals("21.00", text(host, "tv_cost"))

        // orders is the live table, so its size is read again on each check of the until
        // conditions below.
        val orders = host.backend.state.table("couponOrders")
        val before = orders.size
        host.tap("立即购买")
        assertEquals("21.00", text(host, "tv_amount"))
        host.tap("确认支付").until { orders.size == before + 1 }
        val own = lastOrder(host, "couponOrders")
        // A price of 21.00 is stored as "2100". buyStatus stays 0 because no payment event is
        // posted.
        assertEquals(listOf("100001", "2100", 0), listOf(own.getString("uid"), own.getString("orderPrice"), own.getIntValue("buyStatus")))
        // A purchase for oneself has no recipient record.
        assertNull(own["recipientRecord"])

        // The share panel's buy-for-me option keeps the user on the detail page.
        host.tap("iv_share").tap("iv_buy_for_me")
        assertEquals(GoodsDetailActivity::class.java, host.activity.javaClass)
        // The invite button shows the gift notice before buying.
        host.tap("iv_invite_him_to_drink").sees("请Ta喝须知")
        host.tap("请Ta喝").tap("确认支付").until { orders.size == before + 2 }
        val gift = lastOrder(host, "couponOrders")
        // A gift order records the buyer as presentUserId.
        assertEquals("100001", gift.getJSONObject("recipientRecord").getString("presentUserId"))
        assertEquals(0, gift.getIntValue("buyStatus"))
    }

    @Test
    fun j28_aBoughtGiftIsSentWithABlessText() {
        // Buys the coupon as a gift. The next line waits for the gift order, which is the one
        // carrying a recipientRecord.
        val host = drinkTab().tap("星巴克 中杯拿铁券").sees("21.00").tap("iv_invite_him_to_drink").tap("请Ta喝").tap("确认支付")
        host.until { lastOrder(host, "couponOrders")["recipientRecord"] != null }
        val gift = lastOrder(host, "couponOrders")
        // Set before the payment event, so the app finds the order bought when it handles that
        // event.
        gift["buyStatus"] = 1
        paid(host).toasted("获得7个随机瓶")
        // The gift page shows the coupon, the blessing field and the validity date.
        host.sees("星巴克 中杯拿铁券", "小瓶的礼物赠言", "赠送有效期至")
        assertEquals(GiftActivity::class.java, host.activity.javaClass)
        host.type("et_leave_comments", "生日快乐").tap("iv_send_to_friend")
        // Sending writes the text into the order's recipientRecord on the backend.
        host.until { gift.getJSONObject("recipientRecord").getString("blessText") == "生日快乐" }
        assertEquals("生日快乐", gift.getJSONObject("recipientRecord").getString("blessText"))
        host.tap("iv_back_to_front_page")
        assertEquals(MainActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun j29_cartItemsCheckedCountedInvalidRecommendedSettledAndPaidUnpaid() {
        // The cart starts with valid items, one invalid item and a "guess you like" list.
        val host = drinkTab().tap("cv_cart").sees("瑞幸 生椰拿铁券", "星巴克 焦糖玛奇朵券", "失效商品1件", "猜你喜欢", "星巴克 中杯拿铁券")
        assertEquals(2, (host.find("rv_recommend_goods") as RecyclerView).adapter!!.itemCount)
        // Settling with nothing checked is refused.
        host.tap("去结算").toasted("请选择结算商品")
        // Adds the first recommendation. This raises the cart to 3 goods, with 101 joining 103 and
        // 106.
        tapIn(host, row(host, "rv_recommend_goods", 0), R.id.iv_cart).until { cart(host).size == 3 }
        assertEquals(mapOf(103 to 1, 106 to 1, 101 to 1), cart(host))
        // Clearing the invalid goods removes 106 after confirmation.
        host.tap("清空失效商品").tap("确认").until { cart(host).size == 2 }
        assertEquals(mapOf(103 to 1, 101 to 1), cart(host))
        tapIn(host, row(host, "rv_effective", 0), R.id.cb_check)
        // Checks goods 103 and raises it from 1 to 2.
        tapIn(host, row(host, "rv_effective", 0), R.id.iv_add).until { cart(host)[103] == 2 }
        // The title counts units: 103 at 2 plus 101 at 1 makes 3.
        host.sees("购物车(3)")
        // Only 103 is checked, so the total is 2 × ¥15.90 = ¥31.80.
        assertEquals("¥31.80", text(host, "tv_amount"))
        // Unchecked after the change, the item stays unchecked when the user comes back to the cart.
        tapIn(host, row(host, "rv_effective", 0), R.id.cb_check)
        host.tap("iv_go_open_blackcard").back()
        // The unchecked state survives leaving and coming back, so the total is ¥0.00.
        assertEquals("¥0.00", text(host, "tv_amount"))
        tapIn(host, row(host, "rv_effective", 0), R.id.cb_check)
        assertEquals("¥31.80", text(host, "tv_amount"))

        // The submit page lists only the checked goods, 2 of them at ¥31.80.
        host.tap("去结算").sees("瑞幸 生椰拿铁券", "x2", "31.80")
        assertEquals(SubmitOrderActivity::class.java, host.activity.javaClass)
        val orders = host.backend.state.table("couponOrders")
        val before = orders.size
        host.tap("立即支付").tap("确认支付").until { orders.size == before + 1 }
        val order = lastOrder(host, "couponOrders")
        // ¥31.80 is stored as "3180" and is still unpaid.
        assertEquals(listOf("3180", 0), listOf(order.getString("orderPrice"), order.getIntValue("buyStatus")))
        // Settled goods leave the cart, and only 101 remains.
        assertEquals(mapOf(101 to 1), cart(host))
        // With no payment result, the app stays on the submit page.
        assertEquals(SubmitOrderActivity::class.java, host.activity.javaClass)
    }

    /**
     * Checks the first cart row, settles and confirms payment. It then waits for the new
     * couponOrders row and posts the payment event, leaving the app on the result page.
     */
    private fun cartOrderPaid(): AppHost {
        val host = drinkTab().tap("cv_cart")
        tapIn(host, row(host, "rv_effective", 0), R.id.cb_check)
        val orders = host.backend.state.table("couponOrders")
        val before = orders.size
        return paid(host.tap("去结算").tap("立即支付").tap("确认支付").until { orders.size == before + 1 })
    }

    @Test
    fun j30_purchaseResultWaitsForTheTicketsThenShowsTheBoughtItems() {
        val host = cartOrderPaid().toasted("获得5个随机瓶")
        assertEquals(BuySuccessActivity::class.java, host.activity.javaClass)
        // While the order's buyStatus is 0, the page keeps waiting for the tickets.
        host.sees("正在出票，请稍候…")
        // The app polls the order, so flipping buyStatus to 1 in place makes the page show the
        // bought items.
        lastOrder(host, "couponOrders")["buyStatus"] = 1
        host.sees("已购买1件商品", "瑞幸 生椰拿铁券", "有效期至", "15.9")
        host.tap("返回首页")
        assertEquals(MainActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun buyResultOfAnOrderThatFailedOutboundShowsTheFailurePage() {
        val host = cartOrderPaid()
        // Flagging the paid order lets the polling result page switch to the failure screen.
        lastOrder(host, "couponOrders")["outboundFailed"] = true
        host.until { host.activity is OutboundFailureActivity }.sees("商品出库失败")
        assertEquals(OutboundFailureActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun j31_webPageShowsItsTitleAddsTheTokenWhenAskedAndItsScriptOpensStoreGoods() {
        // Opens the user agreement from the settings and the about page.
        val host = AppHost().signIn().tap("我的").tap("ll_setting").tap("cl_about").tap("cl_user_agreement").sees("用户协议")
        assertEquals(WebviewActivity::class.java, host.activity.javaClass)
        val web = host.find("webview") as WebView
        assertEquals("https://h5.sample.example/#/userProtocol", shadowOf(web).lastLoadedUrl)
        // The page's script reaches the app through the interface registered as jsObj.
        val bridge = shadowOf(web).getJavascriptInterface("jsObj") as WebviewActivity.JsInterface
        // An activeEvent carrying a goods code opens that store item.
        bridge.postMessage("""{"eventName":"activeEvent","params":{"goodscode":"SG006"}}""")
        host.settle().sees("瓶装气泡水")
        assertEquals(StoreGoodsDetailActivity::class.java, host.activity.javaClass)

        // An activity page asks for the token (MainActivity's activity dialog passes isLogin).
        host.open(Intent(host.activity, WebviewActivity::class.java).putExtra("url", "https://h5.sample.example/#/activity")
                .putExtra("title", "瓶瓶").putExtra("isLogin", true))
        // With isLogin set, the current token is appended to the URL as a token query parameter.
        assertEquals("https://h5.sample.example/#/activity?token=" + LoginManager.getToken(), shadowOf(host.find("webview") as WebView).lastLoadedUrl)
    }

    @Test
    fun addingMoreThanTheStockToTheCartIsRefused() {
        // Searches for the milk-tea coupon and opens it.
        val host = drinkTab().tap("tv_search").type("et_search", "奶茶").tap("tv_search").sees("奈雪 宝藏鲜奶茶券")
        host.tap("奈雪 宝藏鲜奶茶券").sees("16.00")
        // Nine taps raise the quantity from 1 to 10.
        repeat(9) { host.tap("iv_add") }
        host.tap("加入购物车").until { cart(host)[105] == 10 }
        // A further add would go past the stock, so it is refused.
        host.tap("加入购物车").toasted("库存不足")
        // The refused add leaves the cart count at 10.
        assertEquals(10, cart(host)[105])
    }

    @Test
    fun reducingTheLastOneDeletesTheItemAfterConfirmingAndClearEmptiesTheCart() {
        val host = drinkTab().tap("cv_cart")
        // Adds a recommendation first, so removing 103 still leaves goods in the cart.
        tapIn(host, row(host, "rv_recommend_goods", 0), R.id.iv_cart).until { cart(host).size == 3 }
        // Reducing 103 from 1 asks for confirmation. tv_left cancels, so 103 stays.
        tapIn(host, row(host, "rv_effective", 0), R.id.iv_reduce).tap("tv_left")
        assertEquals(1, cart(host)[103])
        // tv_right confirms and deletes the row.
        tapIn(host, row(host, "rv_effective", 0), R.id.iv_reduce).tap("tv_right").toasted("删除成功")
        assertEquals(mapOf(106 to 1, 101 to 1), cart(host))
        // Clearing asks for confirmation and then shows the empty-cart text.
        host.tap("清空").tap("确认").until { cart(host).isEmpty() }.sees("购物车还是空的哦～")
    }

    @Test
    fun payingABottledDrinkWithoutAnAddressAsksForOne() {
        // A newly signed-in number with no saved address skips the first step and opens the
        // bottled drinks.
        val host = AppHost().signIn("13800000009").tap("跳过").tap("喝它").tap("tv_bottle_drink").sees("瓶装气泡水")
        host.tap("瓶装气泡水").sees("¥5").tap("tv_buy").tap("tv_buy").sees("请填写收货地址")
        // Paying without an address only shows a toast.
        host.tap("tv_pay").toasted("请填写收货地址")
        // No payment dialog opens after the refusal.
        assertNull(host.openDialog())
    }
}
