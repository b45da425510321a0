package pl.lorretec.restaurantclub.start

import android.content.Intent
import android.util.Log
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.backend.TestBackend

/**
 * The start (README): the backend stand-in on a free local port, then the app as Android starts it,
 * the manifest's Application and the launcher activity with the launcher intent, until the app waits
 * for the user. Prints each screen's activity and texts, saves a PNG of it in target/start/, and prints
 * the app's log lines of level warning and above.
 * Run with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AppTestRunner::class)
class AppStart {

    @Test
    fun start() {
        println("backend stand-in: ${TestBackend.url}")
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .addCategory(Intent.CATEGORY_LAUNCHER)
        val host = AppHost()
        host.launch(launcher)
        host.settle()
        val dir = File("target/start")
        host.shown.forEachIndexed { i, activity ->
            val name = activity.javaClass.simpleName
            val view = activity.window.decorView
            println("screen ${i + 1}: ${activity.javaClass.name}${if (activity.isFinishing || activity.isDestroyed) " (closed)" else ""}")
            host.texts(activity).forEach { println("  $it") }
            host.png(File(dir, "%02d-%s.png".format(i + 1, name)), view)
        }
        val warnings = ShadowLog.getLogs().filter { it.type >= Log.WARN }
        println("log: ${warnings.size} warnings and errors")
        warnings.forEach { println("  ${it.tag}: ${it.msg}${it.throwable?.let { t -> " $t" } ?: ""}") }
    }
}
