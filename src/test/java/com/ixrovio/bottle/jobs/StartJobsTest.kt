/*
 * Covers first launch and sign-in under Robolectric: the policy dialog and what agreeing or
 * refusing stores, SMS-code login with a short code, a wrong code and an expired token, the
 * first-profile form for a new number, and the chain of start-up popups with the daily sign. Tests
 * read both the screen and LoginManager's stored values. Some edit the host's backend state before
 * start() so the launch sees the change.
 */
package com.ixrovio.bottle.jobs

import android.widget.TextView
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.login.view.UserInfoActivity
import com.ixrovio.bottle.module.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun j01_startAgreesToPolicyStoresConfigAndOpensMain() {
        val host = AppHost().start()
        // The policy dialog must be open before anything is tapped.
        assertTrue(host.screen(), host.openDialog() != null)
        host.tap("同意")
        // Logged out, the main screen shows a bottle count of 0.
        assertTrue(host.screen(), host.activity is MainActivity && host.screen().contains("我的瓶瓶 | 0"))
        assertTrue(LoginManager.getAgreePolicy())
        // Agreeing fetches and stores the config, which must hold appVersion.
        assertTrue(LoginManager.getConfig()!!.contains("appVersion"))
        host.tap("瓶瓶点位")
        assertTrue(host.screen(), host.screen().contains("导航"))
        host.tap("我的")
        assertTrue(host.screen(), host.screen().contains("点击登录"))
    }

    @Test
    fun j01_refusingThePolicyLeavesTheApp() {
        val host = AppHost().start().tap("不同意")
        assertFalse(LoginManager.getAgreePolicy())
        // Refusing stores no agreement and closes the host.
        assertTrue(host.closed)
    }

    @Test
    fun j02_signInBySmsCodeStoresTheUser() {
        val host = AppHost().signIn("13800000001")
        assertTrue(host.screen(), host.activity is MainActivity)
        assertEquals("100001", LoginManager.getUid())
        // The token stored from sign-in must not be empty.
        assertTrue(LoginManager.getToken().isNotEmpty())
    }

    @Test
    fun j02_aWrongCodeIsRefusedAndA401SendsBackToLogin() {
        val host = AppHost().start().tap("同意").tap("我的").tap("点击登录")
                .type("et_phone", "13800000001").tap("获取验证码")
        val code = host.lastSms()!!
        // 下一步 stays disabled below four digits: nothing is sent.
        host.type("verificationCodeView", code.take(3)).tap("下一步")
        // With three digits the latest toast is still the one from sending the code, so nothing
        // was submitted.
        assertEquals("验证码发送成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The wrong code is whichever of 0000 and 1111 differs from the real one.
        host.type("verificationCodeView", if (code == "0000") "1111" else "0000").tap("下一步")
        assertEquals("验证码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        host.type("verificationCodeView", code).tap("下一步")
        assertTrue(host.activity is MainActivity)
        // Clearing the backend's tokens leaves the stored token unknown to it, so the next
        // request, the sign-in tap, gets a 401 that must send the app to login and clear the
        // stored token.
        host.backend.state.tokens.clear()
        host.tap("立即签到")
        assertTrue(host.screen(), host.activity is LoginActivity)
        assertEquals("", LoginManager.getToken())
    }

    @Test
    fun j03_newUserFillsTheFirstProfile() {
        val host = AppHost().start().tap("同意").tap("我的").tap("点击登录")
                .type("et_phone", "13900000002").tap("获取验证码")
        // A number with no seeded user leads to the first-profile form instead of Main.
        host.type("verificationCodeView", host.lastSms()!!).tap("下一步")
        assertTrue(host.screen(), host.activity is UserInfoActivity)
        host.tap("iv_avatar").type("et_nickname", "新瓶友").tap("tv_next")
        host.tap("tv_entry_bottle")
        // Avatar and nickname alone are refused, since gender and birthday are still blank.
        assertEquals("信息填写不完整", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Male is picked, and the date picker is confirmed at its preset date.
        host.tap("ll_male").tap("ll_date_pick").tap("确定").tap("tv_entry_bottle")
        assertTrue(host.screen(), host.activity is MainActivity)
        val user = host.backend.state.find("users", "userPhone", "13900000002")
        assertEquals("新瓶友", user.getString("nickName"))
        // A uid of its own: no seeded profile (阿满's card) answers for the new user.
        assertNull(host.backend.state.find("cards", "userId", user.getString("uid")))
        assertEquals("MALE", user.getString("gender"))
        // The uploaded avatar is stored under an /avatar/ path.
        assertTrue(user.getString("userAvatar").contains("/avatar/"))
        assertFalse(user.getString("birthday").isNullOrEmpty())
        assertEquals("新瓶友", LoginManager.getNickname())
    }

    @Test
    fun j04_startUpPopupsUpdateActivityAndDailySign() {
        val host = AppHost()
        // Raising the served versionCode to 2 makes the update dialog appear on start.
        host.backend.state.db.getJSONObject("config").getJSONObject("configs").getJSONObject("appVersion").put("versionCode", 2)
        // isOpen turns on the activity dialog that follows the update dialog after sign-in.
        host.backend.state.db.getJSONObject("activityConfig").getJSONObject("configs").put("isOpen", true)
        host.start().tap("同意")
        assertTrue(host.screen(), host.screen().contains("版本更新V1.0.0"))
        host.tap("立即更新")
        // 立即更新 hands the update off outside the app, which the host records.
        assertTrue(host.outside.isNotEmpty())
        // This iv_close shuts the update dialog; before sign-in the popup chain stops there.
        host.tap("iv_close").tap("我的").tap("点击登录").type("et_phone", "13800000001").tap("获取验证码")
        host.type("verificationCodeView", host.lastSms()!!).tap("下一步")
        // Signed in, the chain goes on past the update dialog: the activity dialog, then the daily sign.
        host.tap("iv_close")
        assertTrue(host.screen(), host.find("iv_activity_img") != null)
        host.tap("iv_close")
        assertTrue(host.screen(), host.screen().contains("每日签到"))
        host.tap("tv_sign")
        assertTrue(host.screen(), host.screen().contains("恭喜获得"))
        // The seeded user holds 12 bottles (MineRulesTest asserts it), so the sign prize of 2
        // gives 12 + 2 = 14.
        assertEquals(3, host.backend.state.user("100001").getIntValue("signDays"))
        assertEquals(14, host.backend.state.user("100001").getIntValue("bottleNumber"))
    }

    @Test
    fun j04_theSignPrizeShowsOnTheDrinkTabWithoutLeavingIt() {
        val host = signedIn(sign = true).sees("恭喜获得")
        // The drink tab must show the same 14 without the screen being left and reopened.
        host.await("14 bottles on the Drink tab") { (find("tv_bottle_number") as TextView).text.toString() == "14" }
    }
}
