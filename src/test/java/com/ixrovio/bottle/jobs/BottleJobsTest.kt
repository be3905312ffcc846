/*
 * End-to-end journeys over the bottle screens, driven through AppHost against the seeded backend.
 * Each test signs in as user 100001 and walks to a screen by taps. It then asserts what the screen
 * shows and what the backend state holds: the total balance, per-kind bottle counts and logged
 * tables. Helpers wait for a view before tapping it, because answers arrive asynchronously.
 */
package com.ixrovio.bottle.jobs

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.module.bottle.view.AtlasActivity
import com.ixrovio.bottle.module.bottle.view.BottleDetailActivity
import com.ixrovio.bottle.module.bottle.view.BottlePaymentDetailActivity
import com.ixrovio.bottle.module.bottle.view.DeliverActivity
import com.ixrovio.bottle.module.bottle.view.DeliverPrizeActivity
import com.ixrovio.bottle.module.bottle.view.MergeActivity
import com.ixrovio.bottle.module.bottle.view.SeriesActivity
import com.ixrovio.bottle.module.bottle.view.UserBottleActivity
import com.ixrovio.bottle.module.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottleJobsTest {

    /**
     * Checks each text against the screen dump, which also serves as the failure message.
     */
    private fun AppHost.has(vararg texts: String) = texts.forEach { assertTrue(screen(), screen().contains(it)) }

    /**
     * Count of one bottle kind in user 100001's userBottles row; 0 when the user has no row for
     * that kind.
     */
    private fun AppHost.bottles(bottleId: Int): Int = (backend.state.table("userBottles").map { it as JSONObject }
            .firstOrNull { it.getString("uid") == "100001" && it.getIntValue("bottleId") == bottleId }?.getIntValue("number") ?: 0)

    private fun AppHost.balance(): Int = backend.state.user("100001").getIntValue("bottleNumber")

    /**
     * Waits for the target to appear before tapping, because tap fails at once when the view is
     * not there yet.
     */
    private fun AppHost.go(target: String): AppHost = until { find(target) != null }.tap(target)

    /** Scrolls the page until the view shows, as a user does (AppHost has no scroll step). */
    private fun AppHost.reveal(id: String): AppHost {
        // Looks the view up on the current activity only, not in an open dialog;
        // requestRectangleOnScreen makes its scrolling parents bring it into view.
        val v = activity.findViewById<View>(activity.resources.getIdentifier(id, "id", activity.packageName))
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        return settle()
    }

    /** As AppHost.signIn(), waiting for each step's answer; closes the start-up popups of Main. */
    private fun signIn(): AppHost {
        val host = AppHost().start().go("同意").go("我的").go("点击登录").type("et_phone", "13800000001").tap("获取验证码")
        host.until { lastSms() != null }.type("verificationCodeView", host.lastSms()!!).tap("下一步")
        // Main shows its start-up popups after sign-in; the loop then backs out of dialogs one at
        // a time until none is open.
        host.until { activity is MainActivity && openDialog() != null }
        while (host.openDialog() != null) host.back()
        return host
    }

    /**
     * The first collection's progress text showing marks the atlas list as loaded.
     */
    private fun atlas(): AppHost = signIn().go("我的").reveal("cl_atlas").tap("cl_atlas").until { find("收集进度 3/3") != null }

    private fun AppHost.dialog(): AppHost = until { openDialog() != null }

    @Test
    fun j17_atlasShowsCollectionsAndTheirSeries() {
        val host = atlas()
        assertTrue(host.screen(), host.activity is AtlasActivity)
        host.has("瓶瓶图集", "收集进度 3/3", "收集进度 1/3", "收集进度 0/2")
        host.go("收集进度 1/3").until { find("矿泉水瓶") != null }
        assertTrue(host.screen(), host.activity is SeriesActivity)
        host.has("提神系列", "收集进度 1/3", "矿泉水瓶", "啤酒瓶", "咖啡瓶", "3瓶", "暂未拥有")
    }

    @Test
    fun j18_prizeRulesAndExchangingACompleteCollection() {
        val host = atlas().go("收集进度 3/3").go("tv_prize_rules").dialog()
        host.has("dialog: ", "汽水家族徽章", "饮品兑换券")
        host.back().go("tv_exchange").dialog()
        host.has("dialog: ", "汽水家族徽章", "集齐汽水家族，获得限定徽章一枚")
        // One bottle of each kind went into the exchange; the series is read again.
        assertEquals(9, host.balance())
        // Kinds 1 to 3 stood one higher before the exchange (3, 2 and 4), which is why the total
        // fell from 12 to 9.
        assertEquals(listOf(2, 1, 3), listOf(1, 2, 3).map { host.bottles(it) })
        // Waiting for the text of a single bottle marks the series list as refreshed.
        host.back().until { find("1瓶") != null }.has("2瓶", "1瓶", "3瓶")
        // The exchange is recorded by prize name in the backend's atlasPrizeLogs table.
        assertTrue(host.backend.state.table("atlasPrizeLogs").any { (it as JSONObject).getString("prizeName") == "汽水家族徽章" })
    }

    @Test
    fun j18_incompleteCollectionCannotBeExchanged() {
        // Half a second after the tap gives any dialog or backend change time to show.
        val host = atlas().go("收集进度 1/3").until { find("咖啡瓶") != null }.go("tv_exchange").waitFor(500)
        assertTrue(host.screen(), host.openDialog() == null)
        // The balance stays at 12, so nothing was spent.
        assertEquals(12, host.balance())
    }

    @Test
    fun j18_noExchangeOnceTheCollectionIsNoLongerComplete() {
        val host = atlas().go("收集进度 3/3").go("tv_exchange").dialog().back()
        host.until { find("1瓶") != null }.go("tv_exchange").dialog().back()
        // Kind 2 started at 2, so two exchanges take it 2, 1, 0 and the balance 12, 9, 6.
        assertEquals(0, host.bottles(2))
        // The refreshed series lacks a bottle: the tap sends nothing.
        host.until { find("暂未拥有") != null }.go("tv_exchange").waitFor(1000)
        // Neither the quoted message nor any dialog may show after the tap.
        assertFalse(host.screen(), host.screen().contains("还未集齐该系列的瓶瓶") || host.openDialog() != null)
        assertEquals(6, host.balance())
    }

    @Test
    fun j19_bottleStoryAndGetMore() {
        // The story text marks the detail screen as loaded; the obtaining view lies below the
        // fold, so it is scrolled into view first.
        val host = atlas().go("收集进度 3/3").go("可乐瓶").until { find("瓶瓶故事") != null }.reveal("tv_method_of_obtaining")
        assertTrue(host.screen(), host.activity is BottleDetailActivity)
        host.has("图鉴详情", "可乐瓶", "弧线瓶身在黑暗中也能被认出，这是一只有百年故事的瓶子。", "回收机投递获得")
        host.go("tv_get_more_bottles")
        assertTrue(host.screen(), host.activity is MainActivity)
        // Get-more lands on Main with vp_fragments on its second page, index 1.
        assertEquals(1, host.activity.findViewById<ViewPager2>(R.id.vp_fragments).currentItem)
    }

    @Test
    fun j20_myBottlesWithTotalAndDetailTabs() {
        // ll_my_bottle can lie below the fold on the Mine tab, so it is revealed before the tap.
        val host = signIn().go("我的").reveal("ll_my_bottle").go("ll_my_bottle").until { find("可乐瓶") != null }
        assertTrue(host.screen(), host.activity is UserBottleActivity)
        host.has("我的瓶瓶", "可乐瓶", "3瓶", "橙汁瓶", "4瓶", "咖啡瓶")
        // The total header shows the same 12 that the backend balance holds.
        assertEquals("12", host.activity.findViewById<TextView>(R.id.tv_bottle_number).text.toString())
        host.go("ll_bottle_payment_detail")
        assertTrue(host.screen(), host.activity is BottlePaymentDetailActivity)
        host.has("瓶瓶明细", "已获取", "消耗")
        // restore remakes the detail screen from saved state; switching to the second tab
        // afterwards checks that the remade pager still changes pages.
        host.restore().go("消耗")
        assertEquals(1, host.activity.findViewById<ViewPager2>(R.id.vp_fragments).currentItem)
    }

    /**
     * Opens the merge screen from its tab and waits until the list's button text shows.
     */
    private fun merge(): AppHost = signIn().go("喝它").go("tv_merge").until { find("碎片不足") != null }

    @Test
    fun j21_mergeChipsIntoABottle() {
        val host = merge()
        assertTrue(host.screen(), host.activity is MergeActivity)
        host.has("瓶瓶合成", "矿泉水瓶", "/5", "立即合成", "奶茶瓶", "/8", "碎片不足")
        host.go("立即合成").dialog()
        host.has("dialog: ", "矿泉水瓶", "合成成功，已放入我的瓶瓶")
        // Merging adds one bottle: the balance goes from 12 to 13, and kind 4 from none to one.
        assertEquals(13, host.balance())
        assertEquals(1, host.bottles(4))
        // Once the dialog closes the list reloads; the test waits until no merge button remains.
        host.back().until { find("立即合成") == null }
        host.has("碎片不足")
    }

    @Test
    fun j21_chipsShortDoNotMerge() {
        // Tapping that text merges nothing: no dialog shows and the balance stays 12 after half a
        // second.
        val host = merge().go("碎片不足").waitFor(500)
        assertTrue(host.screen(), host.openDialog() == null)
        assertEquals(12, host.balance())
    }

    private fun scan(code: String): AppHost {
        val host = signIn()
        // The scan happens by typing the code into zxing_scan_input and confirming.
        return host.go("瓶瓶点位").go("iv_scan").type("zxing_scan_input", code).go("确定")
    }

    @Test
    fun j22_deliverBottlesAtAMachine() {
        // A code with the deviceId of a known machine opens the deliver screen.
        val host = scan("https://bottlemon.example/scan?deviceId=BM1001&timestamp=1700000000").until { activity is DeliverActivity }
        // The door is open; the machine reports its order only once the door has closed.
        host.has("扫码成功")
        // Still the seeded 12 while the door is open.
        assertEquals(12, host.balance())
        host.until { activity is DeliverPrizeActivity }
        host.has("查看奖励", "3", "可乐瓶", "x2")
        // The reward adds 3 to the balance (12 to 15) and two to kind 1 (3 to 5).
        assertEquals(15, host.balance())
        assertEquals(5, host.bottles(1))
        host.go("tv_exchange")
        assertTrue(host.screen(), host.activity is MainActivity)
    }

    @Test
    fun j22_aCodeWithoutAMachineOpensNothing() {
        // A URL without a deviceId leaves the app on Main and starts no machine session.
        val host = scan("https://bottlemon.example/download")
        assertTrue(host.screen(), host.activity is MainActivity)
        assertTrue(host.backend.state.table("machineSessions").isEmpty())
    }

    @Test
    fun j22_unknownMachineIsRefused() {
        // The refusal arrives as a toast, and Main stays on top.
        val host = scan("https://bottlemon.example/scan?deviceId=XX9&timestamp=1700000000").until { screen().contains("toast: ") }
        assertTrue(host.screen(), host.activity is MainActivity)
        host.has("toast: 未找到该回收机")
    }
}
