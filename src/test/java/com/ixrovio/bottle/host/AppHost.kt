package com.ixrovio.bottle.host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class AppHost {
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val forResult: Boolean)

    private val stack = ArrayList<Entry>()
    private val app = RuntimeEnvironment.getApplication()

    init {
        // A new host is a new process: the screens an earlier host left running end, and with them what they had
        // registered (EventBus subscribers live as long as the JVM).
        current?.stack?.asReversed()?.forEach { e -> runCatching { e.controller.pause().stop().destroy() } }
        current = this
        Phone.prepare()
    }
    /** The backend stand-in, set back to its seed for each new host. */
    val backend: Backend = Backend.reset()

    /** Intents the app sent outside itself (dialer, app market, WeChat...). */
    val outside = ArrayList<Intent>()

    val activity: Activity get() = stack.last().controller.get()

    /** True once the app has finished its last screen. */
    val closed: Boolean get() = stack.isEmpty()

    /** Starts the activity that the manifest names as the launcher. */
    fun start(): AppHost {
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
    fun signIn(phone: String = "13800000001"): AppHost {
        start().tap("同意").tap("我的").tap("点击登录").type("et_phone", phone).tap("获取验证码").until { lastSms() != null }
                .type("verificationCodeView", lastSms()!!).tap("下一步")
        repeat(5) { if (openDialog() != null) back() }
        return this
    }

    /** Starts one screen directly, as another app or a notification would. */
    fun open(intent: Intent): AppHost {
        launch(intent, false)
        settle()
        return this
    }

    fun tap(target: String): AppHost {
        val v = find(target) ?: error("nothing to tap: $target\n${screen()}")
        // A disabled view takes the touch and does nothing, as on a phone.
        if (v.isEnabled) v.performClick()
        settle()
        return this
    }

    /** Whether the name is an id name of the app's. */
    fun isId(name: String) = idOf(name) != 0

    private fun idOf(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /**
     * Taps the n-th (from 1) view with that id name on the screen; where just one view has it, its n-th item: the row
     * (a banner's page) at that position of the list it is or holds, or else its n-th child (or, n = 1, the view
     * itself). Scrolled into view first, as a user does; a disabled view takes no click.
     */
    fun tap(target: String, n: Int): AppHost {
        val id = idOf(target)
        val all = roots().flatMap { views(it) }.filter { id != 0 && it.id == id }.toList()
        val one = all.singleOrNull() ?: all.getOrNull(n - 1) ?: error("no $target $n\n${screen()}")
        val list = listIn(one)
        // A looping banner's list starts with a copy of its last page: the user's n-th page is further on.
        val at = n - 1 + ((one as? com.youth.banner.Banner<*, *>)?.startPosition ?: 0)
        val v = when {
            all.size > 1 -> one
            list != null -> list.also { it.scrollToPosition(at); settle() }.findViewHolderForAdapterPosition(at)?.itemView
            one is ViewGroup -> one.getChildAt(n - 1)
            else -> one.takeIf { n == 1 }
        } ?: error("no item $n of $target\n${screen()}")
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        settle()
        clickable(v).let { if (it.isEnabled) it.performClick() }
        settle()
        return this
    }

    /** Scrolls the list or scroll view with that id name (or the list it holds) to its end, as a user does. */
    fun scroll(target: String): AppHost {
        val v = find(target) ?: error("nothing to scroll: $target\n${screen()}")
        val list = listIn(v)
        if (list != null) list.scrollToPosition(list.adapter!!.itemCount - 1) else (v as ViewGroup).let { it.scrollTo(0, it.getChildAt(0).height) }
        settle()
        return this
    }

    fun type(target: String, text: String): AppHost {
        val found = find(target)
        val v = (found as? EditText ?: found?.let { views(it).firstOrNull { c -> c is EditText } } as? EditText)
                ?: error("no text field: $target\n${screen()}")
        v.requestFocus()
        v.setText(text)
        settle()
        return this
    }

    /**
     * The system makes the screen on top again from the state it saved, as a phone does after it ended the app in the
     * background (or turned the screen): a new activity, its fragments made again by their classes, new view models.
     */
    fun restore(): AppHost {
        val e = stack.removeAt(stack.size - 1)
        val saved = Bundle()
        e.controller.pause().saveInstanceState(saved).stop().destroy()
        stack.add(Entry(Robolectric.buildActivity(e.controller.get().javaClass, e.intent).setup(saved), e.intent, e.forResult))
        settle()
        return this
    }

    fun back(): AppHost {
        val d = openDialog()
        if (d != null) d.onBackPressed() else activity.onBackPressed()
        settle()
        return this
    }

    /** Waits as a user waits for what a step brings, until the condition holds (at most 20 s): answers come slowly on a busy machine. */
    fun until(cond: AppHost.() -> Boolean): AppHost {
        val end = System.currentTimeMillis() + 20_000
        while (!cond() && System.currentTimeMillis() < end) waitFor(100)
        return this
    }

    fun waitFor(ms: Long): AppHost {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) step()
        settle()
        return this
    }

    /**
     * The calls the app's HTTP clients are making now (as an idling resource would tell). The repositories keep the
     * service of the first client they met, so every client seen in this JVM counts.
     */
    private fun callsRunning(): Int {
        val f = RetrofitFactory::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        ((f.get(null) as Retrofit?)?.callFactory() as OkHttpClient?)?.let { clients.add(it) }
        return clients.sumOf { it.dispatcher().runningCallsCount() }
    }

    companion object {
        private val clients: MutableSet<OkHttpClient> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
        private var current: AppHost? = null
    }

    /**
     * Runs the main looper until the app and the backend have been quiet for 25 steps in a row (at most 20 s). Quiet is
     * counted in steps, not on the wall clock: the time a step itself takes (a screen launching) is not quiet time.
     */
    fun settle(): AppHost {
        val end = System.currentTimeMillis() + 20_000
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 25) {
            step()
            follow()
            val busy = callsRunning() > 0 || backend.inFlight.get() > 0 || !shadowOf(Looper.getMainLooper()).isIdle
            quiet = if (busy) 0 else quiet + 1
        }
        return this
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }

    /**
     * Starts what the app asked to start, and drops what it finished, handing results back. A permission prompt is
     * answered as a user taps 允许.
     */
    private fun follow() {
        while (true) {
            if (stack.isEmpty()) return
            val started = shadowOf(stack.last().controller.get()).nextStartedActivityForResult
            if (started?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                val asked = started.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                shadowOf(app).grantPermissions(*asked)
                // The prompt is a screen of the system's over the app's: the app pauses, gets the answer and resumes.
                val top = stack.last().controller.pause()
                shadowOf(top.get()).receiveResult(started.intent, Activity.RESULT_OK, Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
                top.resume()
                continue
            }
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
            val stopped = stack.size > existing + 1
            while (stack.size > existing + 1) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
            stack[existing].controller.newIntent(intent)
            if (stopped) stack[existing].controller.restart().start().resume()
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

    /** The topmost dialog still showing over the screen on top. */
    fun openDialog(): Dialog? = if (closed) null else ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ownerOf(it) === activity }

    private fun ownerOf(d: Dialog): Activity? {
        var c: android.content.Context? = d.context
        while (c !is Activity && c is android.content.ContextWrapper) c = c.baseContext
        return c as? Activity
    }

    /** A view of the open dialog or, else, of the screen: by id name, else by its text. */
    fun find(target: String): View? {
        val roots = roots()
        val id = idOf(target)
        fun matches(v: View) = (id != 0 && v.id == id) || (v is TextView && v.text?.toString()?.trim() == target)
        for (root in roots) {
            views(root).firstOrNull { matches(it) }?.let { return if (it.id == id) it else clickable(it) }
        }
        // Below the fold: a user scrolls the scroll view that holds it.
        for (root in roots) {
            for (scroller in views(root).filter { it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView }) {
                val v = shown(scroller).firstOrNull { matches(it) } ?: continue
                val at = android.graphics.Rect()
                v.getDrawingRect(at)
                (scroller as ViewGroup).offsetDescendantRectToMyCoords(v, at)
                scroller.scrollTo(0, at.top)
                settle()
                return if (v.id == id) v else clickable(v)
            }
        }
        return null
    }

    /** The list that a view is or holds. */
    private fun listIn(v: View) = shown(v).filterIsInstance<RecyclerView>().firstOrNull()

    private fun roots() = listOfNotNull(openDialog()?.window?.decorView, activity.window.decorView)

    private fun shown(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(shown(root.getChildAt(i)))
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
        // A page beside the pager's current one ends at the screen's edge: it is not on the screen.
        return at[0] < size.widthPixels && at[0] + maxOf(v.width, 1) > 0 && at[1] < size.heightPixels && at[1] + maxOf(v.height, 1) > 0
    }

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>()
            .map { (it.text?.toString() ?: "").ifEmpty { it.hint?.toString()?.let { h -> "[$h]" } ?: "" } }
            .filter { it.isNotBlank() }.toList()

    /** What a user sees: the activity, the texts of its visible views, an open dialog, the last toast, what was last sent outside. */
    fun screen(): String = if (closed) "activity: none (the app is closed)\n" else buildString {
        append("activity: ").append(activity.javaClass.simpleName).append('\n')
        append("texts: ").append(texts(activity.window.decorView).joinToString(" | ")).append('\n')
        openDialog()?.let { append("dialog: ").append(texts(it.window!!.decorView).joinToString(" | ")).append('\n') }
        ShadowToast.getTextOfLatestToast()?.let { append("toast: ").append(it).append('\n') }
        outside.lastOrNull()?.let { append("sent: ").append(it.action).append(' ').append(it.dataString ?: "").append('\n') }
        lastSms()?.let { append("sms: ").append(it).append('\n') }
    }
}
