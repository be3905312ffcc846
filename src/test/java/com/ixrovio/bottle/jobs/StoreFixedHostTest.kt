package com.ixrovio.bottle.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.ixrovio.bottle.network.net.RetrofitFactory
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.time.Duration

/**
 * Robolectric's part as the app's host: starts the app from its launcher against stubs/backend, starts each
 * activity the app asks for, finishes those it finishes, hands results back, and lets a user tap, type, go back,
 * wait and read the screen. It does what a phone's system does for the app, and nothing of the app's own work.
 */
class FixedHost {
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val forResult: Boolean)

    private val stack = ArrayList<Entry>()
    private val app = RuntimeEnvironment.getApplication()
    /** The backend stand-in, set back to its seed for each new host. */
    val backend: Backend = Backend.reset()

    /** Intents the app sent outside itself (dialer, app market, WeChat...). */
    val outside = ArrayList<Intent>()

    val activity: Activity get() = stack.last().controller.get()

    /** Starts the activity that the manifest names as the launcher. */
    fun start(): FixedHost {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        launch(Intent(main).setClassName(app, info.name), false)
        settle()
        return this
    }

    /**
     * From the start to the Main screen signed in, as a user does it: agree to the policy, Mine tab, "点击登录",
     * the phone number, the SMS code; then closes the start-up popups that the Main screen shows.
     */
    fun signIn(phone: String = "13800000001"): FixedHost {
        start().tap("同意").tap("我的").tap("点击登录").type("et_phone", phone).tap("获取验证码")
                .type("verificationCodeView", lastSms()!!).tap("下一步")
        repeat(5) { if (openDialog() != null) back() }
        return this
    }

    /** Starts one screen directly, as another app or a notification would. */
    fun open(intent: Intent): FixedHost {
        launch(intent, false)
        settle()
        return this
    }

    fun tap(target: String): FixedHost {
        val v = find(target) ?: error("nothing to tap: $target\n${screen()}")
        v.performClick()
        settle()
        return this
    }

    fun type(target: String, text: String): FixedHost {
        val found = find(target)
        val v = (found as? EditText ?: found?.let { views(it).firstOrNull { c -> c is EditText } } as? EditText)
                ?: error("no text field: $target\n${screen()}")
        v.requestFocus()
        v.setText(text)
        settle()
        return this
    }

    fun back(): FixedHost {
        val d = openDialog()
        if (d != null) d.onBackPressed() else activity.onBackPressed()
        settle()
        return this
    }

    fun waitFor(ms: Long): FixedHost {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) step()
        settle()
        return this
    }

    /** The calls the app's HTTP client is making now (as an idling resource would tell). */
    private fun callsRunning(): Int {
        val f = RetrofitFactory::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        return ((f.get(null) as Retrofit?)?.callFactory() as OkHttpClient?)?.dispatcher()?.runningCallsCount() ?: 0
    }

    /** Runs the main looper until the app and the backend have been quiet for a while (at most 20 s). */
    fun settle(): FixedHost {
        val end = System.currentTimeMillis() + 20_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            step()
            follow()
            val busy = callsRunning() > 0 || backend.inFlight.get() > 0 || System.currentTimeMillis() - backend.lastAnswered < 400 || !shadowOf(Looper.getMainLooper()).isIdle
            if (busy) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince > 1200) break
        }
        return this
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }

    /** Starts what the app asked to start, and drops what it finished, handing results back. */
    private fun follow() {
        while (true) {
            val started = shadowOf((stack.lastOrNull() ?: return).controller.get()).nextStartedActivityForResult
            if (started != null) {
                val target = started.intent.component?.className ?: app.packageManager.resolveActivity(started.intent, 0)?.activityInfo?.name
                if (target == null || started.intent.component?.packageName?.let { it != app.packageName } == true || started.intent.`package`?.let { it != app.packageName } == true) {
                    outside.add(started.intent)
                } else {
                    launch(Intent(started.intent).setClassName(app, target), started.requestCode >= 0)
                }
                continue
            }
            val done = stack.indexOfLast { it.controller.get().isFinishing }
            if (done < 0) return
            val e = stack.removeAt(done)
            val finished = e.controller.get()
            e.controller.pause().stop().destroy()
            if (done > 0 && done == stack.size) {
                val below = stack[done - 1]
                if (e.forResult) shadowOf(below.controller.get()).receiveResult(e.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
                if (!below.controller.get().isFinishing) below.controller.restart().start().resume()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent, forResult: Boolean) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val flags = intent.flags
        val existing = stack.indexOfLast { it.controller.get().javaClass == cls }
        if (existing >= 0 && (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || (existing == stack.size - 1 && flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0))) {
            while (stack.size > existing + 1) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
            stack[existing].controller.newIntent(intent)
            return
        }
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
        }
        stack.lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.pause().stop() }
        stack.add(Entry(Robolectric.buildActivity(cls, intent).setup(), intent, forResult))
    }

    /** The last SMS code the phone received (the backend's SMS gateway is a stand-in that hands it here). */
    fun lastSms(): String? = backend.state.codes.values.lastOrNull()

    fun openDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A view of the open dialog or, else, of the screen: by id name, else by its text. */
    fun find(target: String): View? {
        val roots = listOfNotNull(openDialog()?.window?.decorView, activity.window.decorView)
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        for (root in roots) {
            if (id != 0) views(root).firstOrNull { it.id == id }?.let { return it }
            views(root).firstOrNull { it is TextView && it.text?.toString()?.trim() == target }?.let { return clickable(it) }
        }
        return null
    }

    private fun clickable(v: View): View {
        var p: View? = v
        while (p != null && !p.isClickable) p = p.parent as? View
        return p ?: v
    }

    /** Views a user can see: shown, and on the screen (not on a pager's page beside it). */
    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown || !onScreen(root)) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun onScreen(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val size = app.resources.displayMetrics
        return at[0] < size.widthPixels && at[0] + v.width >= 0 && at[1] < size.heightPixels && at[1] + v.height >= 0
    }

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>()
            .map { (it.text?.toString() ?: "").ifEmpty { it.hint?.toString()?.let { h -> "[$h]" } ?: "" } }
            .filter { it.isNotBlank() }.toList()

    /** What a user sees: the activity, the texts of its visible views, an open dialog, the last toast. */
    fun screen(): String = buildString {
        append("activity: ").append(activity.javaClass.simpleName).append('\n')
        append("texts: ").append(texts(activity.window.decorView).joinToString(" | ")).append('\n')
        openDialog()?.let { append("dialog: ").append(texts(it.window!!.decorView).joinToString(" | ")).append('\n') }
        ShadowToast.getTextOfLatestToast()?.let { append("toast: ").append(it).append('\n') }
        lastSms()?.let { append("sms: ").append(it).append('\n') }
    }
}
