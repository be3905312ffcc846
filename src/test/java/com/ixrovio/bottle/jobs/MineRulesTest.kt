/*
 * Drives the app under Robolectric through the mine-tab flows and checks that each refused or
 * edge-case input leaves both the screen and the backend's state as the rules say. Each test
 * builds a host, mostly signed in, walks it by tapping texts or view ids, and waits on toasts,
 * dialogs or activities before asserting. Several tests first edit the backend's tables or user
 * record, and those edits must come before the navigation that loads the data. The last asserts
 * read the same backend state to show that nothing was written.
 */
package com.ixrovio.bottle.jobs

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.mine.view.SkinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Rules and error paths that the mine, task and recycle jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {
    @Test
    fun loggedOutMineOffersSignInAndItsEntriesLeadToLogin() {
        // The sign-in prompt must be seen before the task entry is tapped; logged out, that tap is
        // expected to end on LoginActivity and not on the task screen.
        AppHost().start().go("同意").go("我的").sees("点击登录").go("任务中心").await { activity is LoginActivity }
    }

    @Test
    fun unknownAndUsedRedeemCodesAreRefused() {
        val host = signedIn().go("我的").go("兑换中心")
        // The await reads only the latest toast, so the second check waits for its own message and
        // cannot be met by the first refusal.
        host.type("et_code_input", "NOPE").tap("立即兑换").await { ShadowToast.getTextOfLatestToast() == "兑换码不存在" }
        host.type("et_code_input", "USED01").tap("立即兑换").await { ShadowToast.getTextOfLatestToast() == "兑换码已被使用" }
        // After both refusals no dialog may be open, so neither code brought up a result popup.
        assertNull(host.openDialog())
    }

    @Test
    fun aSkinDearerThanTheBottlesHeldIsRefused() {
        // The two leave() calls back out of the 去逛逛 prompt and the redeem screen before iv_skin is
        // tapped.
        val host = signedIn().go("我的").go("兑换中心").type("et_code_input", "VIP30").tap("立即兑换")
                .sees("去逛逛").leave().leave().go("iv_skin").await { activity is SkinActivity }
        // The page's JavaScript bridge is taken from the Robolectric shadow under the name jsObj
        // and called directly, as the web page would call it.
        val bridge = shadowOf(host.find("webview") as WebView).getJavascriptInterface("jsObj") as SkinActivity.JsInterface
        // Price 20 paid in bottles, against a user holding the 12 bottles asserted below, so the
        // order must be refused.
        bridge.postMessage("""{"eventName":"submitOrder","params":{"price":"20","skinCode":"SKIN_SAKURA","skinPayMethod":"BOTTLE"}}""")
        host.await { ShadowToast.getTextOfLatestToast() == "瓶瓶数量不足" }
        // Balance and skin orders unchanged show that the refusal wrote nothing.
        assertEquals(12, host.backend.state.user("100001").getIntValue("bottleNumber"))
        assertTrue(host.backend.state.table("skinOrders").isEmpty())
    }

    @Test
    fun aVoiceShorterThanFiveSecondsIsNotKept() {
        // Between the start and the stop only this test moves the device's clock: no wait, no settle, no look-up.
        val host = signedIn().go("我的").go("我的主页").go("iv_voice_sign").await { find("iv_recording") != null }
        val dialog = host.openDialog()!!
        dialog.findViewById<View>(R.id.iv_recording).performClick()
        // later(2) makes the gap between start and stop, which must stay under the five-second
        // minimum that the toast names.
        later(2)
        dialog.findViewById<View>(R.id.lottie_recording).performClick()
        host.sees("点击录音")
        assertEquals("录制时间太短，请至少录制5s", ShadowToast.getTextOfLatestToast())
        // An empty ossObjects table shows that the short clip was not stored.
        assertTrue(host.backend.state.table("ossObjects").isEmpty())
    }

    @Test
    fun aProfileWithoutGenderOrBirthdayIsNotSaved() {
        val host = signedIn()
        // The record is edited before the edit screen loads, so the form opens without a gender.
        val user = host.backend.state.user("100001")
        user.remove("gender")
        host.go("我的").go("编辑资料").sees("小瓶").go("保存")
        assertEquals("性别不能为空", ShadowToast.getTextOfLatestToast())
        // Gender is put back so the second save passes that check and stops at the birthday;
        // leaving and reopening reloads the form, shown by 女.
        user.put("gender", "FEMALE")
        user.remove("birthday")
        host.leave().go("编辑资料").sees("女").go("保存")
        assertEquals("生日不能为空", ShadowToast.getTextOfLatestToast())
        // The birthday is still absent, so the refused save wrote none.
        assertNull(user.getString("birthday"))
    }

    @Test
    fun inviteRewardsStayLockedBelowTheirCounts() {
        val host = signedIn()
        // Removing these three invitees leaves the rewards 3 and 1 invitee short, the counts the
        // page must show.
        host.backend.state.table("invites").removeIf { (it as JSONObject).getString("nickName") in setOf("二丫", "三水", "大宝") }
        host.go("我的").go("iv_invite_friend").sees("距离解锁【宇宙黑卡】还有3人", "距离解锁【星巴克】还有1人").go("iv_invite_vip")
        // Tapping a still locked reward opens no dialog.
        assertNull(host.openDialog())
    }

    @Test
    fun noSitesNearTheUserShowsSo() {
        // The location goes in as system properties; the finally block clears them so later tests
        // in the same JVM run without them.
        System.setProperty("amap.latitude", "22.5431")
        System.setProperty("amap.longitude", "114.0579")
        try {
            signedIn().go("瓶瓶点位").await { ShadowToast.getTextOfLatestToast() == "附近暂无点位" }
        } finally {
            System.clearProperty("amap.latitude")
            System.clearProperty("amap.longitude")
        }
    }

    @Test
    fun lotteryRecordsLoadTheNextPageAtTheEnd() {
        val host = signedIn()
        // 22 records are added; with the user's seeded ones the total is 25, of which the first
        // page shows 20 and the scroll loads the other 5.
        repeat(22) { i ->
            host.backend.state.table("lotteryRecords").add(JSONObject().fluentPut("uid", "100001").fluentPut("orderId", "X$i")
                    .fluentPut("prizeName", "奖品$i").fluentPut("prizeTotal", "1").fluentPut("prizeDesc", "").fluentPut("prizeImageUrl", ""))
        }
        // 气泡水 on screen shows that the first page has loaded before it is counted.
        host.go("我的").go("我的奖励").go("抽奖奖励").sees("气泡水")
        val rows = (host.find("rv_lottery_prize_record") as RecyclerView).adapter as BaseQuickAdapter<*, *>
        assertEquals(20, rows.data.size)
        host.scroll("rv_lottery_prize_record").await("page 2") { rows.data.size == 25 }
    }
}
