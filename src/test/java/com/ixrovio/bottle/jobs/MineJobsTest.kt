package com.ixrovio.bottle.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.webkit.WebView
import com.amap.api.maps.MapView
import com.amap.api.navi.AmapNaviPage
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.manager.LoginManager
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    @Test
    fun j05_mineTabShowsTheUserAndOpensEachEntry() {
        val host = AppHost().signIn().tap("我的")
        assertTrue(host.screen(), host.screen().contains("小瓶"))
        assertNotNull("task red dot", host.find("view_red_point"))
        assertNotNull("new message tip", host.find("view_new_message_tip"))
        val entries = linkedMapOf(
            "任务中心" to TaskActivity::class.java, "瓶瓶减碳" to ReduceCarbonActivity::class.java,
            "我的奖励" to PrizeActivity::class.java, "兑换中心" to ExchangeActivity::class.java,
            "设置" to SettingActivity::class.java, "编辑资料" to UpdateProfileActivity::class.java,
            "我的主页" to ProfileActivity::class.java, "iv_invite_friend" to InviteActivity::class.java,
            "瓶瓶心愿" to WishActivity::class.java, "瓶瓶图鉴" to AtlasActivity::class.java,
            "我的瓶瓶" to UserBottleActivity::class.java, "收货地址" to AddressActivity::class.java,
            "iv_open_black_card" to VipActivity::class.java, "瓶瓶订单" to OrderListActivity::class.java,
            "交易所订单" to StoreOrderActivity::class.java, "在线点单" to OnlineOrderListActivity::class.java,
            "礼品订单" to GiftOrderActivity::class.java)
        for ((entry, screen) in entries) {
            host.tap(entry)
            assertEquals(entry, screen, host.activity.javaClass)
            host.back()
            while (host.activity !is MainActivity) host.back()
        }
    }

    @Test
    fun j06_settingsDialAboutCopyLogOffAndQuit() {
        val host = AppHost().signIn().tap("我的").tap("设置")
        host.tap("联系客服")
        assertEquals("tel:400-000-0000", host.outside.last().data.toString())
        host.tap("关于瓶瓶")
        assertTrue(host.screen(), host.screen().contains("版本号：${AppInfo.version}"))
        host.tap("cl_privacy")
        assertEquals(WebviewActivity::class.java, host.activity.javaClass)
        assertEquals("https://h5.sample.example/#/privacyAgreement", host.activity.intent.getStringExtra("url"))
        host.back().back().tap("复制")
        val clip = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("pingping_service", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        host.tap("注销账户")
        assertEquals(LogOffActivity::class.java, host.activity.javaClass)
        host.back().tap("退出登录").tap("tv_confirm")
        assertEquals(LoginActivity::class.java, host.activity.javaClass)
        assertFalse(LoginManager.isLogin())
    }

    @Test
    fun j07_redeemGiftBagAndVipCodes() {
        val host = AppHost().signIn().tap("我的").tap("兑换中心")
        host.tap("立即兑换")
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast())
        host.type("et_code_input", "GIFT2024").tap("立即兑换")
        assertTrue(host.screen(), host.screen().contains("深海蓝皮肤*1"))
        host.tap("立即领取")
        assertTrue(host.screen(), host.screen().contains("领取成功"))
        val user = host.backend.state.user("100001")
        assertEquals(15, user.getIntValue("bottleNumber"))
        assertEquals("DRAWED", (host.backend.state.table("giftBagRecords").last() as JSONObject).getString("status"))
        host.back().type("et_code_input", "VIP30").tap("立即兑换")
        assertTrue(user.getBooleanValue("isVip"))
        host.tap("去逛逛")
        assertEquals(MainActivity::class.java, host.activity.javaClass)
        host.tap("我的")
        assertNotNull("VIP card", host.find("cl_vip"))
    }

    @Test
    fun j08_prizesGiftBagsAtlasAndLottery() {
        val host = AppHost().signIn().tap("我的").tap("我的奖励")
        val s = host.screen()
        listOf("待领取", "已领取", "过期未领", "受赠礼包").forEach { assertTrue(s, s.contains(it)) }
        host.tap("领取")
        assertTrue(host.screen(), host.screen().contains("领取成功"))
        assertEquals("DRAWED", host.backend.state.find("giftBagRecords", "recordCode", "GR0001").getString("status"))
        host.back().tap("tv_gift_name")
        assertEquals(GiftPrizeDetailActivity::class.java, host.activity.javaClass)
        assertTrue(host.screen(), host.screen().contains("已领取") && host.screen().contains("瓶瓶*2"))
        host.back().tap("图集奖励")
        assertTrue(host.screen(), host.screen().contains("城市限定水杯"))
        host.tap("抽奖奖励")
        assertTrue(host.screen(), host.screen().contains("气泡水") && host.screen().contains("x2"))
    }

    @Test
    fun j09_profileVoiceSignatureAndAnotherUsersPage() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = AppHost().signIn().tap("我的").tap("我的主页")
        var s = host.screen()
        assertTrue(s, s.contains("我的主页") && s.contains("阿满") && s.contains("第一次投递空瓶"))
        host.tap("iv_voice_sign").tap("iv_recording")
        later(6)
        host.settle().tap("lottie_recording")
        assertTrue(host.screen(), host.screen().contains("录音完成"))
        File(com.ixrovio.bottle.manager.MediaManager.filePath!!).writeBytes(ByteArray(2048) { it.toByte() })
        host.tap("iv_save").waitFor(3000)
        assertEquals("声音签名上传成功", ShadowToast.getTextOfLatestToast())
        val card = host.backend.state.find("cards", "userId", "100001")
        val url = card.getString("voiceSign")
        val key = url.substringAfter("://").substringAfter("/")
        assertEquals(2048, host.backend.state.find("ossObjects", "key", key).getIntValue("size"))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(6000, 0))
        host.tap("iv_control").tap("iv_control")
        host.tap("删除").tap("确认")
        assertNotNull("record icon again", host.find("iv_voice_sign"))
        assertFalse(card.containsKey("voiceSign"))
        host.tap("iv_avatar1")
        s = host.screen()
        assertTrue(s, s.contains("Ta的主页") && s.contains("阿满"))
        host.tap("互动")
        assertEquals(InteractionActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun j10_editProfileAvatarNameGenderBirthdayAndPhotos() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        gallery(2)
        val host = AppHost().signIn().tap("我的").tap("编辑资料")
        host.tap("iv_user_avatar").waitFor(1500)
        host.tap("ll_nickname").type("et_content", "瓶子君").tap("tv_confirm")
        host.tap("ll_gender").tap("男")
        host.tap("ll_birthday").tap("确定")
        host.find("rv_photo")!!.let { (it as ViewGroup).getChildAt(0).performClick() }
        host.waitFor(3000)
        assertTrue(host.screen(), host.screen().contains("我的照片（2/6）"))
        host.tap("保存")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val user = host.backend.state.user("100001")
        assertEquals("瓶子君", user.getString("nickName"))
        assertEquals("MALE", user.getString("gender"))
        assertTrue(user.getString("userAvatar"), user.getString("userAvatar").contains("/avatar/100001-"))
        assertEquals(2, user.getJSONArray("photoUrlList").size)
        assertEquals(2, host.backend.state.table("ossObjects").size)
        assertTrue(host.screen(), host.screen().contains("瓶子君"))
    }

    @Test
    fun j11_skinBridgeBuysWithBottlesAndAsksCashForTheOther() {
        val host = AppHost().signIn().tap("我的").tap("兑换中心").type("et_code_input", "VIP30").tap("立即兑换").back().back()
        host.tap("iv_skin")
        assertEquals(SkinActivity::class.java, host.activity.javaClass)
        val web = host.find("webview") as WebView
        val bridge = shadowOf(web).getJavascriptInterface("jsObj") as SkinActivity.JsInterface
        bridge.postMessage("""{"eventName":"submitOrder","params":{"price":"5","skinCode":"SKIN_OCEAN","skinPayMethod":"BOTTLE"}}""")
        host.waitFor(2500)
        assertEquals("javascript:paySkinSuccess()", shadowOf(web).lastLoadedUrl)
        val user = host.backend.state.user("100001")
        assertEquals(7, user.getIntValue("bottleNumber"))
        bridge.postMessage("""{"eventName":"submitOrder","params":{"price":"12.00","skinCode":"SKIN_SAKURA","skinPayMethod":"MONEY"}}""")
        host.settle()
        assertTrue(host.screen(), host.screen().contains("12.00"))
        host.tap("确认支付")
        val order = host.backend.state.find("skinOrders", "skinCode", "SKIN_SAKURA")
        assertEquals("WECHAT_APP", order.getString("payChannel"))
        assertFalse(order.getBooleanValue("paid"))
        bridge.postMessage("""{"eventName":"goBack"}""")
        host.settle()
        assertEquals(MainActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun j12_tasksSignClaimAndGo() {
        val host = AppHost().signIn().tap("我的").tap("任务中心")
        var s = host.screen()
        assertTrue(s, s.contains("每日签到") && s.contains("领取奖励") && s.contains("已领取") && s.contains("/4"))
        host.tap("tv_sign")
        assertTrue(host.screen(), host.screen().contains("签到第3天奖励"))
        host.back()
        assertTrue(host.screen(), host.screen().contains(host.activity.getString(R.string.signed)))
        host.tap("tv_sign")
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
        host.tap("领取奖励")
        assertTrue(host.screen(), host.screen().contains("每日签到奖励"))
        host.back()
        val user = host.backend.state.user("100001")
        assertEquals(12 + 2 + 1, user.getIntValue("bottleNumber"))
        host.tap("领取奖励").back()
        assertEquals(12 + 2 + 2 + 1, user.getIntValue("bottleNumber"))
        s = host.screen()
        assertTrue(s, s.contains("/4") && !s.contains("领取奖励"))
        host.tap("待完成")
        assertEquals(MainActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun j13_inviteProgressShareAndClaims() {
        // The reward icons pulse without end; frames then run only as the clock moves, or a launch never idles.
        ShadowChoreographer.setPaused(true)
        val host = AppHost().signIn().tap("我的").tap("iv_invite_friend")
        assertTrue(host.screen(), host.screen().contains("已解锁【宇宙黑卡】") && host.screen().contains("已解锁星巴克拿铁"))
        host.tap("iv_share_to_friend")
        assertNotNull(host.find("iv_share_picture"))
        host.tap("iv_share").tap("iv_invite_vip").tap("iv_receive_now")
        assertNotNull("start journey", host.find("iv_start_journey"))
        assertTrue(host.backend.state.user("100001").getBooleanValue("isVip"))
        host.back().tap("iv_coffee").tap("iv_receive_now")
        assertTrue(host.screen(), host.screen().contains("可在礼品订单中查看"))
        stopPulses(host.activity)
        host.tap("iv_check")
        assertEquals(GiftOrderActivity::class.java, host.activity.javaClass)
        host.back()
        assertTrue(host.screen(), host.screen().contains("已领取【宇宙黑卡】") && host.screen().contains("已领取星巴克拿铁"))
        assertEquals(2, host.backend.state.table("inviteDraws").size)
    }

    @Test
    fun j14_plantCloudDetailAndLanding() {
        val host = AppHost().start().tap("同意").tap("瓶行宇宙")
        (host.find("tag_cloud") as ViewGroup).getChildAt(0).performClick()
        host.settle()
        assertEquals(PlantDetailActivity::class.java, host.activity.javaClass)
        assertTrue(host.screen(), host.screen().contains("瓶行交易所") && host.screen().contains("瓶瓶心愿"))
        host.tap("iv_wish_landing")
        later(3)
        host.settle()
        assertEquals(MainActivity::class.java, host.activity.javaClass)
        assertTrue(host.screen(), host.screen().contains("瓶行交易所"))
    }

    @Test
    fun j15_recycleMapSitesCarbonGuideAndScan() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = AppHost().signIn().tap("瓶瓶点位")
        val s = host.screen()
        assertTrue(s, s.contains("人民广场回收点") && s.contains("瓶瓶投递机") && s.contains("可投递 距您"))
        val map = (host.find("map") as MapView).map
        assertEquals(3, map.mapScreenMarkers.size)
        assertTrue(s, s.contains("2,000") && s.contains("1,680"))
        host.tap("导航")
        assertEquals("人民广场回收点", AmapNaviPage.getInstance().lastRouteParams.end.name)
        host.tap("iv_scan")
        assertEquals(CaptureActivity::class.java, host.activity.javaClass)
        host.type("zxing_scan_input", "https://m.example/bottlemon?deviceId=BM1001&timestamp=1700000000").tap("确定")
        assertEquals(DeliverActivity::class.java, host.activity.javaClass)
        assertEquals("BM1001", host.backend.state.find("machineSessions", "uid", "100001").getString("deviceId"))
    }

    @Test
    fun j16_carbonStatistics() {
        val host = AppHost().signIn().tap("我的").tap("瓶瓶减碳")
        val s = host.screen()
        listOf("50（个）", "2,000克", "3人", "4台", "3+", "3台", "12+").forEach { assertTrue(s, s.contains(it)) }
    }

    /** A user leaving the invite screen ends its pulses; under Robolectric a cleared pulse would run on. */
    private fun stopPulses(activity: Activity) = listOf(R.id.iv_invite_vip, R.id.iv_coffee, R.id.iv1).forEach { id ->
        shadowOf(activity.findViewById<View>(id)).animations.forEach { it.setAnimationListener(null); it.startTime = -2 }
    }

    /** Time passing on the device's clock (timers, animations). */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** The device's gallery: a few pictures in MediaStore, as the image picker reads them. */
    private fun gallery(count: Int) {
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!
        val files = (1..count).map { i ->
            File(dir, "photo$i.jpg").apply {
                outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        Gallery.files = files
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
    }

    class Gallery : ContentProvider() {
        companion object {
            var files: List<File> = emptyList()
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE)).apply {
                files.forEachIndexed { i, f -> addRow(arrayOf<Any>(i + 1L, f.absolutePath, "image/jpeg")) }
            }

        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
