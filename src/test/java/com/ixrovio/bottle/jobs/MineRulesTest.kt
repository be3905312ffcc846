package com.ixrovio.bottle.jobs

import android.Manifest
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.mine.view.SkinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Rules and error paths that the mine, task and recycle jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {

    @Test
    fun loggedOutMineOffersSignInAndItsEntriesLeadToLogin() {
        val host = AppHost().start().tap("同意").tap("我的")
        assertTrue(host.screen(), host.screen().contains("点击登录"))
        host.tap("任务中心")
        assertEquals(LoginActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun unknownAndUsedRedeemCodesAreRefused() {
        val host = AppHost().signIn().tap("我的").tap("兑换中心")
        host.type("et_code_input", "NOPE").tap("立即兑换")
        assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast())
        host.type("et_code_input", "USED01").tap("立即兑换")
        assertEquals("兑换码已被使用", ShadowToast.getTextOfLatestToast())
        assertNull(host.openDialog())
    }

    @Test
    fun aSkinDearerThanTheBottlesHeldIsRefused() {
        val host = AppHost().signIn().tap("我的").tap("兑换中心").type("et_code_input", "VIP30").tap("立即兑换").back().back()
        host.tap("iv_skin")
        val bridge = shadowOf(host.find("webview") as WebView).getJavascriptInterface("jsObj") as SkinActivity.JsInterface
        bridge.postMessage("""{"eventName":"submitOrder","params":{"price":"20","skinCode":"SKIN_SAKURA","skinPayMethod":"BOTTLE"}}""")
        host.settle()
        assertEquals("瓶瓶数量不足", ShadowToast.getTextOfLatestToast())
        assertEquals(12, host.backend.state.user("100001").getIntValue("bottleNumber"))
        assertTrue(host.backend.state.table("skinOrders").isEmpty())
    }

    @Test
    fun aVoiceShorterThanFiveSecondsIsNotKept() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = AppHost().signIn().tap("我的").tap("我的主页").tap("iv_voice_sign").tap("iv_recording")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        host.settle().tap("lottie_recording")
        assertEquals("录制时间太短，请至少录制5s", ShadowToast.getTextOfLatestToast())
        assertTrue(host.screen(), host.screen().contains("点击录音"))
        assertTrue(host.backend.state.table("ossObjects").isEmpty())
    }

    @Test
    fun aProfileWithoutGenderOrBirthdayIsNotSaved() {
        val host = AppHost().signIn()
        val user = host.backend.state.user("100001")
        user.remove("gender")
        host.tap("我的").tap("编辑资料").tap("保存")
        assertEquals("性别不能为空", ShadowToast.getTextOfLatestToast())
        user.put("gender", "FEMALE")
        user.remove("birthday")
        host.back().tap("编辑资料").tap("保存")
        assertEquals("生日不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(null, user.getString("birthday"))
    }

    @Test
    fun inviteRewardsStayLockedBelowTheirCounts() {
        val host = AppHost().signIn()
        host.backend.state.table("invites").removeIf { (it as JSONObject).getString("nickName") in setOf("二丫", "三水", "大宝") }
        host.tap("我的").tap("iv_invite_friend")
        assertTrue(host.screen(), host.screen().contains("距离解锁【宇宙黑卡】还有3人") && host.screen().contains("距离解锁【星巴克】还有1人"))
        host.tap("iv_invite_vip")
        assertNull(host.openDialog())
    }

    @Test
    fun noSitesNearTheUserShowsSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("amap.latitude", "22.5431")
        System.setProperty("amap.longitude", "114.0579")
        try {
            val host = AppHost().signIn().tap("瓶瓶点位")
            assertEquals("附近暂无点位", ShadowToast.getTextOfLatestToast())
        } finally {
            System.clearProperty("amap.latitude")
            System.clearProperty("amap.longitude")
        }
    }

    @Test
    fun lotteryRecordsLoadTheNextPageAtTheEnd() {
        val host = AppHost().signIn()
        repeat(22) { i ->
            host.backend.state.table("lotteryRecords").add(JSONObject().fluentPut("uid", "100001").fluentPut("orderId", "X$i")
                    .fluentPut("prizeName", "奖品$i").fluentPut("prizeTotal", "1").fluentPut("prizeDesc", "").fluentPut("prizeImageUrl", ""))
        }
        host.tap("我的").tap("我的奖励").tap("抽奖奖励")
        val list = host.find("rv_lottery_prize_record") as RecyclerView
        assertEquals(20, list.adapter!!.itemCount - 1)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        host.settle()
        assertEquals(25, (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }
}
