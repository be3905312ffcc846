/*
 * Runs the Mine-tab, settings, profile, task, invite, skin, plant and recycle flows end to end,
 * and defines the package-level helpers that GoodsJobsTest also uses. signedIn logs in through the
 * real SMS screens. go then finds a view by id name or by its text, scrolling to it through
 * reveal, and taps it. await steps the app until a condition holds and fails with a screen dump
 * otherwise, and sees and go are built on it. Many checks read or edit backend rows, and later
 * advances the main looper's clock for timers and countdowns.
 */
package com.ixrovio.bottle.jobs

import android.app.Activity
import android.view.View
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.navi.AmapNaviPage
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.manager.MediaManager
import com.ixrovio.bottle.module.bottle.view.AtlasActivity
import com.ixrovio.bottle.module.bottle.view.DeliverActivity
import com.ixrovio.bottle.module.bottle.view.UserBottleActivity
import com.ixrovio.bottle.module.drink.view.WebviewActivity
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.mine.view.ExchangeActivity
import com.ixrovio.bottle.module.mine.view.GiftPrizeDetailActivity
import com.ixrovio.bottle.module.mine.view.LogOffActivity
import com.ixrovio.bottle.module.mine.view.PrizeActivity
import com.ixrovio.bottle.module.mine.view.ProfileActivity
import com.ixrovio.bottle.module.mine.view.SettingActivity
import com.ixrovio.bottle.module.mine.view.SkinActivity
import com.ixrovio.bottle.module.mine.view.UpdateProfileActivity
import com.ixrovio.bottle.module.online.view.OnlineOrderListActivity
import com.ixrovio.bottle.module.order.view.GiftOrderActivity
import com.ixrovio.bottle.module.order.view.OrderListActivity
import com.ixrovio.bottle.module.plant.view.PlantDetailActivity
import com.ixrovio.bottle.module.recycle.view.ReduceCarbonActivity
import com.ixrovio.bottle.module.store.view.AddressActivity
import com.ixrovio.bottle.module.store.view.StoreOrderActivity
import com.ixrovio.bottle.module.task.view.InviteActivity
import com.ixrovio.bottle.module.task.view.TaskActivity
import com.ixrovio.bottle.module.vip.view.VipActivity
import com.ixrovio.bottle.module.wish.view.InteractionActivity
import com.ixrovio.bottle.module.wish.view.WishActivity
import com.alibaba.fastjson.JSONObject
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Unlike GoodsJobsTest, this class does not reset the event bus before each test.
 */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    @Test
    fun j05_mineTabShowsTheUserAndOpensEachEntry() {
        val host = signedIn().go("我的").sees("小瓶")
        // Both markers load in separately, so the test waits for both.
        host.await("task red dot and message tip") { find("view_red_point") != null && find("view_new_message_tip") != null }
        // The map keeps insertion order, so the entries are opened in the listed order. Keys are
        // either visible texts or view id names, because go matches either.
        val entries = linkedMapOf(
            "任务中心" to TaskActivity::class.java, "瓶瓶减碳" to ReduceCarbonActivity::class.java,
            "我的奖励" to PrizeActivity::class.java, "兑换中心" to ExchangeActivity::class.java,
            "设置" to SettingActivity::class.java, "编辑资料" to UpdateProfileActivity::class.java,
            "我的主页" to ProfileActivity::class.java, "瓶瓶心愿" to WishActivity::class.java, "瓶瓶图鉴" to AtlasActivity::class.java,
            "我的瓶瓶" to UserBottleActivity::class.java, "收货地址" to AddressActivity::class.java,
            "iv_open_black_card" to VipActivity::class.java, "瓶瓶订单" to OrderListActivity::class.java,
            "交易所订单" to StoreOrderActivity::class.java, "在线点单" to OnlineOrderListActivity::class.java,
            "礼品订单" to GiftOrderActivity::class.java, "iv_invite_friend" to InviteActivity::class.java)
        for ((entry, screen) in entries) {
            // The class is compared exactly, so a subclass of the expected screen would not count.
            host.go(entry).await(entry) { activity.javaClass == screen }
            // Pressing back until the main screen returns pops every screen an entry stacked, so
            // the next entry starts from the Mine tab.
            while (host.activity !is MainActivity) host.leave()
        }
    }

    @Test
    fun j06_settingsDialAboutCopyLogOffAndQuit() {
        val host = signedIn().go("我的").go("设置").go("联系客服")
        // outside holds the intents sent out of the app. The last one is the dial intent, whose
        // data is a tel: URI.
        assertEquals("tel:400-000-0000", host.outside.last().data.toString())
        host.go("关于瓶瓶").sees("版本号：${AppInfo.version}").go("cl_privacy").await { activity is WebviewActivity }
        assertEquals("https://h5.sample.example/#/privacyAgreement", host.activity.intent.getStringExtra("url"))
        // Two backs close the web page and the about page, which returns to the settings, where
        // the copy action is.
        host.leave().leave().go("复制")
        val clip = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy puts this account name on the system clipboard.
        assertEquals("pingping_service", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        host.go("注销账户").await { activity is LogOffActivity }
        // Logging out needs a confirmation. Afterwards the login screen opens and LoginManager
        // reports no login.
        host.leave().go("退出登录").go("tv_confirm").await { activity is LoginActivity }
        assertFalse(LoginManager.isLogin())
    }

    @Test
    fun j07_redeemGiftBagAndVipCodes() {
        val host = signedIn().go("我的").go("兑换中心").go("立即兑换")
        // Redeeming with an empty field is refused.
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast())
        // The gift-bag code shows its contents, and claiming it marks the bag received.
        host.type("et_code_input", "GIFT2024").tap("立即兑换").sees("恭喜获得礼包", "深海蓝皮肤*1").go("立即领取").sees("领取成功", "深海蓝皮肤")
        val user = host.backend.state.user("100001")
        // The bag adds 3 bottles to the starting 12, giving 15.
        assertEquals(15, user.getIntValue("bottleNumber"))
        assertEquals("DRAWED", (host.backend.state.table("giftBagRecords").last() as JSONObject).getString("status"))
        // Leaving returns to the code field for the VIP code, whose browse button leads to the
        // main screen.
        host.leave().type("et_code_input", "VIP30").tap("立即兑换").go("去逛逛").await { activity is MainActivity }
        assertTrue(user.getBooleanValue("isVip"))
        // Once the account is VIP, the Mine tab shows the VIP card and the skin entry.
        host.go("我的").await("VIP card") { find("cl_vip") != null && find("iv_skin") != null }
    }

    @Test
    fun j08_prizesGiftBagsAtlasAndLottery() {
        // Claims the first pending gift bag in the prize list.
        val host = signedIn().go("我的").go("我的奖励").sees("新人礼包", "待领取", "已领取").go("领取").sees("领取成功", "瓶瓶")
        assertEquals("DRAWED", host.backend.state.find("giftBagRecords", "recordCode", "GR0001").getString("status"))
        // The claim adds 2 bottles: 12 becomes 14.
        assertEquals(14, host.backend.state.user("100001").getIntValue("bottleNumber"))
        val rows = host.leave().find("rv_gift_prize_record") as RecyclerView
        // Scrolling to the fourth row brings the lower records into view, so their labels can be
        // read.
        rows.scrollToPosition(3)
        host.settle().sees("过期未领", "受赠礼包")
        rows.scrollToPosition(0)
        host.settle()
        // After scrolling back and settling, the first laid-out child is row 0. Clicking it opens
        // that record's detail.
        rows.getChildAt(0).performClick()
        host.settle().await { activity is GiftPrizeDetailActivity }.sees("已领取", "瓶瓶*2")
        // The atlas and lottery tabs each list their own rewards.
        host.leave().go("图集奖励").sees("城市限定水杯", "瓶瓶x10").go("抽奖奖励").sees("气泡水", "x1", "咖啡券")
    }

    @Test
    fun j09_profileVoiceSignatureAndAnotherUsersPage() {
        // 互相喜欢 and 瓶瓶成就 are below the fold: a user scrolls to them (find scrolls, sees reads the screen).
        // An achievement dated without a time of day shows its date as given.
        val signed = signedIn()
        // Edits the backend row before the page loads, giving a date with no time part.
        signed.backend.state.find("achievements", "achievementCode", "FIRST_WISH").put("achievementTime", "2024-02-10")
        // The friends and achievements sections are below the fold, so find has to scroll to them.
        val host = signed.go("我的").go("我的主页").sees("我的主页", "小瓶")
                .await("阿满, 第一次投递空瓶, 2024-02-10") { find("阿满") != null && find("第一次投递空瓶") != null && find("2024-02-10") != null }
        host.go("iv_voice_sign").go("iv_recording").sees("正在录音")
        // Advances the clock six seconds, one at a time, so the recording timer runs.
        later(6)
        host.settle().go("lottie_recording").sees("录音完成")
        // Saving uploads the file and stores its URL on the user's card row.
        host.go("iv_save").await("voice saved") { backend.state.find("cards", "userId", "100001").getString("voiceSign") != null }
        host.await("player") { find("ll_voice_play") != null }
        assertEquals("声音签名上传成功", ShadowToast.getTextOfLatestToast())
        val card = host.backend.state.find("cards", "userId", "100001")
        val url = card.getString("voiceSign")
        assertEquals(File(MediaManager.filePath!!).length(), host.backend.state.find("ossObjects", "key", url.substringAfter("://").substringAfter("/")).getLongValue("size"))
        host.go("iv_control").go("iv_control").go("删除").go("确认").await("record icon") { find("iv_voice_sign") != null }
        // Deleting the sign removes the key from the card row.
        assertFalse(card.containsKey("voiceSign"))
        // A visitor plays her voice (8 s): it counts down as it plays.
        host.go("iv_avatar1").sees("Ta的主页", "阿满", "8s").go("iv_control")
        // Three seconds into the visitor's 8 s clip, the countdown reads 8 − 3 = 5 s.
        later(3)
        host.sees("5s").go("互动").await { activity is InteractionActivity }
    }

    @Test
    fun j10_editProfileAvatarNameGenderBirthdayAndPhotos() {
        val host = signedIn().go("我的").go("编辑资料").sees("小瓶", "女", "1998-05-20", "我的照片（0/6）")
        // Picking an avatar uploads it, and the view model's URL then holds the avatar path.
        host.go("iv_user_avatar").await("avatar") { (activity as UpdateProfileActivity).mViewModel.mAvatarUrl.contains("/avatar/") }
        host.go("ll_nickname").type("et_content", "瓶子君").go("tv_confirm").go("ll_gender").go("男").go("ll_birthday").go("确定")
        (host.find("rv_photo") as ViewGroup).getChildAt(0).performClick()
        // Three photos are on the page after the first photo slot is tapped.
        host.sees("我的照片（3/6）", "瓶子君", "男").go("保存").await { activity is MainActivity }.sees("瓶子君")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val user = host.backend.state.user("100001")
        assertEquals("MALE", user.getString("gender"))
        // The saved avatar path carries the user id.
        assertTrue(user.getString("userAvatar"), user.getString("userAvatar").contains("/avatar/100001-"))
        assertEquals(3, user.getJSONArray("photoUrlList").size)
        // The upload table holds 3 objects after the save.
        assertEquals(3, host.backend.state.table("ossObjects").size)
    }

    @Test
    fun j11_skinBridgeBuysWithBottlesAndAsksCashForTheOther() {
        val host = vipSkinPage()
        val web = host.find("webview") as WebView
        val bridge = shadowOf(web).getJavascriptInterface("jsObj") as SkinActivity.JsInterface
        // Pays 5 bottles for the ocean skin through the bridge.
        bridge.postMessage("""{"eventName":"submitOrder","params":{"price":"5","skinCode":"SKIN_OCEAN","skinPayMethod":"BOTTLE"}}""")
        // The app reports success to the page by loading a javascript: URL.
        host.await("paid page told") { shadowOf(web).lastLoadedUrl == "javascript:paySkinSuccess()" }
        // 12 bottles − 5 = 7.
        assertEquals(7, host.backend.state.user("100001").getIntValue("bottleNumber"))
        bridge.postMessage("""{"eventName":"submitOrder","params":{"price":"12.00","skinCode":"SKIN_SAKURA","skinPayMethod":"MONEY"}}""")
        // A cash price opens the payment choice. Confirming creates a skin order.
        host.sees("选择支付方式", "12.00").go("确认支付").await("order") { backend.state.find("skinOrders", "skinCode", "SKIN_SAKURA") != null }
        val order = host.backend.state.find("skinOrders", "skinCode", "SKIN_SAKURA")
        assertEquals("WECHAT_APP", order.getString("payChannel"))
        // The order records the WeChat app channel and stays unpaid.
        assertFalse(order.getBooleanValue("paid"))
        // goBack closes the skin page and returns to the main screen.
        bridge.postMessage("""{"eventName":"goBack"}""")
        host.await { activity is MainActivity }
    }

    @Test
    fun j12_tasksSignClaimAndGo() {
        // Sign-in progress reads 2 of 4 before signing.
        val host = signedIn().go("我的").go("任务中心").sees("每日签到", "投递一个空瓶", "领取奖励", "2", "/4")
        // Waits for the unsigned label before tapping, because the task state loads in after the
        // page opens.
        host.await("sign state") { screen().contains(activity.getString(R.string.sign_at_once)) }.go("tv_sign").sees("签到第3天奖励")
        // After the reward dialog is left, the label shows signed, and a second tap is refused.
        host.leave().sees(host.activity.getString(R.string.signed)).go("tv_sign")
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
        host.go("领取奖励").sees("每日签到奖励").leave().go("领取奖励").sees("投递一个空瓶奖励").leave()
        // The starting 12 plus the sign-in reward and the two claimed task rewards, 5 in all.
        assertEquals(12 + 2 + 1 + 2, host.backend.state.user("100001").getIntValue("bottleNumber"))
        // With every reward claimed, progress reads 3 of 4. The unfinished-task button leads back
        // to the main screen.
        host.await("all claimed") { !screen().contains("领取奖励") }.sees("3", "/4").go("待完成").await { activity is MainActivity }
    }

    @Test
    fun j13_inviteProgressShareAndClaims() {
        // The invite page shows both unlocked rewards.
        val host = signedIn().go("我的").go("iv_invite_friend").sees("已解锁【宇宙黑卡】", "已解锁星巴克拿铁")
        host.go("iv_share_to_friend").await("share pictures") { find("iv_share_picture") != null }.go("iv_share")
        // Claiming the VIP reward makes the account VIP in the backend.
        host.go("iv_invite_vip").go("iv_receive_now").await("start journey") { find("iv_start_journey") != null }
        assertTrue(host.backend.state.user("100001").getBooleanValue("isVip"))
        host.leave().go("iv_coffee").go("iv_receive_now").sees("可在礼品订单中查看")
        // Stops the invite page's pulsing animations before leaving it.
        stopPulses(host.activity)
        host.go("iv_check").await { activity is GiftOrderActivity }.sees("星巴克 拿铁券")
        host.leave().sees("已领取【宇宙黑卡】", "已领取星巴克拿铁")
        // One draw is recorded for each of the two claims.
        assertEquals(2, host.backend.state.table("inviteDraws").size)
    }

    @Test
    fun j14_plantCloudDetailAndLanding() {
        // No sign-in here: after the consent the test opens the planet tab.
        val host = AppHost().start().go("同意").go("瓶行宇宙")
        // Taps the second item (index 1) of the tag cloud, opens its detail, then lands on it.
        host.tap("tag_cloud", 1).await { activity is PlantDetailActivity }.sees("瓶行交易所", "用瓶瓶兑换好物").go("iv_wish_landing")
        // The landing waits one second before returning.
        later(1)
        host.await { activity is MainActivity }.sees("瓶行交易所")
    }

    @Test
    fun j15_recycleMapSitesCarbonGuideAndScan() {
        val host = signedIn().go("瓶瓶点位").sees("人民广场回收点", "瓶瓶投递机", "可投递 距您", "2,000", "1,680")
        // The map holds three markers.
        assertEquals(3, (host.find("map") as MapView).map.mapScreenMarkers.size)
        host.go("导航")
        // Navigation starts a route ending at the first site.
        assertEquals("人民广场回收点", AmapNaviPage.getInstance().lastRouteParams.end.name)
        host.go("iv_scan").await { activity is CaptureActivity }
        host.type("zxing_scan_input", "https://m.example/bottlemon?deviceId=BM1001&timestamp=1700000000").tap("确定")
        host.await { activity is DeliverActivity }
        // The scan starts a machine session for this user with the scanned deviceId.
        assertEquals("BM1001", host.backend.state.find("machineSessions", "uid", "100001").getString("deviceId"))
    }

    @Test
    fun j16_carbonStatistics() {
        // The statistics page shows the backend's carbon and machine counts.
        signedIn().go("我的").go("瓶瓶减碳").sees("50（个）", "2,000克", "3人", "4台", "3+", "3台", "12+")
    }

    /** A user who redeemed the VIP code opens the skin shop from the Mine tab. */
    private fun vipSkinPage(): AppHost = signedIn().go("我的").go("兑换中心").type("et_code_input", "VIP30").tap("立即兑换")
            .sees("去逛逛").leave().leave().go("iv_skin").await { activity is SkinActivity }

    /** A user leaving the invite screen ends its pulses; under Robolectric a cleared pulse would run on. */
    private fun stopPulses(activity: Activity) = listOf(R.id.iv_invite_vip, R.id.iv_coffee, R.id.iv1).forEach { id ->
        shadowOf(activity.findViewById<View>(id)).animations.forEach { it.setAnimationListener(null); it.startTime = -2 }
    }
}

/** Time passing on the device's clock a second at a time, so that each second's timers and frames run in turn. */
internal fun later(seconds: Long) = repeat(seconds.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

/** Waits until the app has handed the WeChat SDK a request, which the SDK logs (WeChat itself is absent). */
internal fun AppHost.weChatAsked(): AppHost =
    await("WeChat SDK") { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") } }

/**
 * Steps the app until the condition holds (at most 20 s), as a user waits for a screen to fill.
 */
internal fun AppHost.await(what: String = "", cond: AppHost.() -> Boolean): AppHost =
    until(cond).also { check(cond()) { "waited for $what\n${screen()}" } }

/**
 * Uses the texts, joined, as the wait's label. The screen is read once per check, and every text
 * must be on it.
 */
internal fun AppHost.sees(vararg texts: String): AppHost = await(texts.joinToString()) { screen().let { s -> texts.all { s.contains(it) } } }

/** Taps a view once it shows, scrolling the screen to it as a user does (AppHost has no scroll step). */
internal fun AppHost.go(target: String): AppHost = await(target) { find(target) != null || reveal(target) }.tap(target)

/**
 * Resolves the target as an id name. getIdentifier gives 0 when there is no such id, and then only
 * a match on the view's text counts.
 */
private fun AppHost.reveal(target: String): Boolean {
    val id = activity.resources.getIdentifier(target, "id", activity.packageName)
    // Walks the view tree depth first, from the window's decor view down.
    fun all(v: View): Sequence<View> = sequence { yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i))) }
    val width = activity.resources.displayMetrics.widthPixels
    // Picks the first shown view whose id or trimmed text matches and whose left edge lies within
    // the screen width. Views on off-screen pager pages fail that test. requestRectangleOnScreen
    // then scrolls the view's parents to bring it on screen.
    all(activity.window.decorView).firstOrNull { v ->
        v.isShown && (id != 0 && v.id == id || (v as? TextView)?.text?.toString()?.trim() == target) &&
                IntArray(2).also { v.getLocationOnScreen(it) }[0].let { it in 0 until width }
    }?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
    // Settles so the scroll has been laid out before await checks find again.
    settle()
    // The result is always false, so await only succeeds once find sees the target after a scroll.
    return false
}

/** Signed in as 13800000001 from the start, on the Main screen with the daily-sign prompt closed (or signed). */
internal fun signedIn(sign: Boolean = false): AppHost {
    // Accepts the consent, opens the login from the Mine tab and asks for an SMS code.
    val host = AppHost().start().go("同意").go("我的").go("点击登录").type("et_phone", "13800000001").go("获取验证码")
    // Waits for both the SMS and the verification screen. The screen is matched by its simple
    // class name.
    host.await("sms") { lastSms() != null && activity.javaClass.simpleName == "VerificationActivity" }
    // Types the received SMS code.
    host.type("verificationCodeView", host.lastSms()!!).go("下一步")
    // Login ends on the main screen with the daily-sign dialog open.
    host.await("sign prompt") { activity is MainActivity && openDialog() != null }
    // Either signs in for the day from the dialog, or presses back to close it.
    return if (sign) host.go("tv_sign") else host.back()
}
/** Back, as a user presses it. */
internal fun AppHost.leave(): AppHost = back()
