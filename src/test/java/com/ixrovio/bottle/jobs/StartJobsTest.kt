package com.ixrovio.bottle.jobs

import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun j01_startAgreesToPolicyStoresConfigAndOpensMain() {
        val host = AppHost().start()
        assertTrue(host.screen(), host.openDialog() != null)
        host.tap("同意")
        assertTrue(host.screen(), host.activity is MainActivity)
        assertTrue(LoginManager.getAgreePolicy())
        assertTrue(LoginManager.getConfig()!!.contains("appVersion"))
        host.tap("我的")
        assertTrue(host.screen(), host.screen().contains("点击登录"))
    }

    @Test
    fun j02_signInBySmsCodeStoresTheUser() {
        val host = AppHost().signIn("13800000001")
        assertTrue(host.screen(), host.activity is MainActivity)
        assertEquals("100001", LoginManager.getUid())
        assertTrue(LoginManager.getToken().isNotEmpty())
    }
}
