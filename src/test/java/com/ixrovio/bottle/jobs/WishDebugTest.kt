package com.ixrovio.bottle.jobs

import android.graphics.Rect
import android.view.View
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishDebugTest {
    @Test
    fun dbg() {
        val host = AppHost().signIn().tap("我的")
        val v = host.activity.findViewById<View>(R.id.cl_wish)
        var p: View? = v
        while (p != null) { println("DBG ${p.javaClass.simpleName} w=${p.width} l=${p.left} h=${p.height} top=${p.top} scrollY=${p.scrollY} shown=${p.isShown} g=${Rect().also { r -> p!!.getGlobalVisibleRect(r) }} tr=${p.translationY}"); p = p.parent as? View }
        println("DBG req=" + v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true))
        host.settle()
        p = v
        while (p != null) { println("DBG ${p.javaClass.simpleName} w=${p.width} l=${p.left} h=${p.height} top=${p.top} scrollY=${p.scrollY} shown=${p.isShown} g=${Rect().also { r -> p!!.getGlobalVisibleRect(r) }} tr=${p.translationY}"); p = p.parent as? View }
        println("DBG find=" + host.find("cl_wish") + " rect=" + Rect().also { v.getGlobalVisibleRect(it) } + " " + host.screen().replace("\n", " // "))
    }
}
