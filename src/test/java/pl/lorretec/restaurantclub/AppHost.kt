package pl.lorretec.restaurantclub

import android.app.Activity
import android.app.Instrumentation
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import pl.lorretec.restaurantclub.backend.TestBackend

/**
 * The host's part of Android for the app under Robolectric, and no more: it starts each activity that
 * the app starts (in a task, with CLEAR_TOP, CLEAR_TASK and singleTop as the manifest and flags say),
 * hands each result back to the activity that asked for it, and runs the main looper while the app's
 * background work (network calls to the backend stand-in) goes on.
 */
class AppHost {
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val caller: Entry?, val requestCode: Int)

    private val stack = mutableListOf<Entry>()

    init {
        // The display's pace, as on a device: a frame comes at each vsync, 16 ms apart, rather than at once when asked
        // for, so a screen that keeps asking for frames (a sheet, an animation) cannot hold the main looper for ever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** Activities in the order they were shown. */
    val shown = mutableListOf<Activity>()

    val current: Activity get() = stack.last().controller.get()

    val isEmpty: Boolean get() = stack.isEmpty()

    private val answers = mutableMapOf<String, (Intent) -> Instrumentation.ActivityResult>()

    /**
     * An activity of another app or of the device (e.g. a sign-in service's screen) that the test plays:
     * when the app starts it, it is not started; its caller gets the result [answer] gives.
     */
    fun answer(className: String, answer: (Intent) -> Instrumentation.ActivityResult) {
        answers[className] = answer
    }

    /** Intents that went to other apps (a viewer, a chooser), in order. */
    val outside = mutableListOf<Intent>()

    fun launch(intent: Intent): Activity {
        start(intent, null, -1)
        return current
    }

    /** A rotation: an activity that does not handle it itself is made anew, as Android does. */
    fun rotate(): Activity {
        val config = Configuration(current.resources.configuration)
        config.orientation = if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        stack.last().controller.configurationChange(config)
        visible(current, true)
        shown += current
        return current
    }

    /** Runs the app until [done] holds (or, without one, until it waits for the user and for no answer of the backend). */
    fun settle(timeout: Duration = Duration.ofSeconds(20), done: (() -> Boolean)? = null): AppHost {
        val end = System.nanoTime() + timeout.toNanos()
        var quietSince = System.nanoTime()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (step()) quietSince = System.nanoTime()
            quietSince = maxOf(quietSince, TestBackend.backend.lastAnswered())
            if (done?.invoke() == true) return this
            if (done == null && System.nanoTime() - quietSince > QUIET.toNanos()) return this
            Thread.sleep(10)
        }
        if (done != null) throw AssertionError("the app did not get there; it shows ${current.javaClass.simpleName}: ${texts()}")
        return this
    }

    /** Starts what the app asked for and finishes what the app finished; true when anything changed. */
    private fun step(): Boolean {
        if (stack.isEmpty()) return false
        val started = shadowOf(current).nextStartedActivityForResult
        val answer = started?.intent?.component?.className?.let(answers::get)
        if (answer != null) {
            val result = answer(started.intent)
            shadowOf(current).receiveResult(started.intent, result.resultCode, result.resultData)
            return true
        }
        if (started != null) {
            start(started.intent, stack.last(), started.requestCode)
            return true
        }
        val finishing = stack.lastOrNull { it.controller.get().isFinishing } ?: return false
        finish(finishing)
        return true
    }

    private fun start(intent: Intent, caller: Entry?, requestCode: Int) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val className = (intent.component ?: app.packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
            ?.takeIf { it.packageName == app.packageName }?.let { android.content.ComponentName(it.packageName, it.name) })
            ?.className ?: return run { outside += intent }
        val flags = intent.flags
        val same = stack.indexOfLast { it.controller.get().javaClass.name == className }
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { destroy(it) }
        else if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && same >= 0) {
            stack.drop(same + 1).reversed().forEach { destroy(it) }
            val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || launchMode(className) != 0
            if (singleTop) {
                stack.last().controller.newIntent(intent).resume()
                return
            }
            destroy(stack.last())
        }
        stack.lastOrNull()?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        visible(controller.get(), true)
        stack += Entry(controller, intent, caller, requestCode)
        shown += controller.get()
        stack.getOrNull(stack.size - 2)?.let { visible(it.controller.stop().get(), false) }
    }

    private fun finish(entry: Entry) {
        val activity = entry.controller.get()
        val top = entry === stack.last()
        stack.remove(entry)
        if (entry.caller != null && entry.requestCode >= 0 && entry.caller in stack) {
            val shadow = shadowOf(activity)
            shadowOf(entry.caller.controller.get()).receiveResult(entry.intent, shadow.resultCode, shadow.resultIntent)
        }
        if (top) stack.lastOrNull()?.let { visible(it.controller.restart().resume().get(), true) }
        entry.controller.pause().stop().destroy()
    }

    private fun destroy(entry: Entry) {
        stack.remove(entry)
        entry.controller.pause().stop().destroy()
    }

    /** The window manager's part, which Robolectric leaves out: a shown activity's window is visible. */
    private fun visible(activity: Activity, visible: Boolean) {
        val root = activity.window.decorView.parent ?: return
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, visible)
    }

    private fun launchMode(className: String): Int =
        current.packageManager.getActivityInfo(android.content.ComponentName(current, className), 0).launchMode

    /** The texts the current screen shows: its text views and the texts of its Compose content. */
    fun texts(activity: Activity = current): List<String> {
        val out = mutableListOf<String>()
        fun compose(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::compose)
        }
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
            if (view is ViewRootForTest) compose(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows(activity).forEach(::walk)
        return out
    }

    /** The windows [activity] shows: its own, then its dialogs and sheets, which the window manager holds apart. */
    fun windows(activity: Activity = current): List<View> =
        listOf(activity.window.decorView) + WindowManagerGlobal.getInstance().windowViews.filter {
            it !== activity.window.decorView && generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === activity }
        }

    /** Saves what [view] draws now (under native graphics, as a device draws it) as a PNG in [file]. */
    fun png(file: File, view: View = current.window.decorView) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        val QUIET: Duration = Duration.ofSeconds(2)
    }
}
