package pl.lorretec.restaurantclub.user

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.LocalDataFactory
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region

/** What the account tests share: the app as its launcher starts it, a session set up through the app's own code, a user's acts. */
object Account {
    val app get() = RuntimeEnvironment.getApplication()

    fun launcher(deepLink: Uri? = null): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addCategory(Intent.CATEGORY_LAUNCHER).setData(deepLink)

    /** A returning user: logged in through the app's session manager, with a region stored as the app stores it. */
    fun returningUser() {
        SingleInstanceUserManagerProvider.get().login("anna@example.com", "haslo123").blockingAwait()
        LocalDataFactory(app).regionPutter().put(Region(Region.Id("waw"), "Warszawa", Location(52.2297, 21.0122)))
    }

    val storedRegion: String? get() = LocalDataFactory(app).regionGetter().get()?.id?.value
    val storedToken: String? get() = LocalDataFactory(app).tokenGetter().get()?.value
}

fun AppHost.view(text: String): View {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    return find(current.window.decorView) ?: throw AssertionError("no \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
}

/** A user's act takes a moment: the screen redraws (bindings, enabled states) before the next one. */
private fun AppHost.act(act: () -> Unit) = apply {
    act()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

fun AppHost.tap(text: String) = act {
    var view = view(text)
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
}

fun AppHost.tap(id: Int) = act { current.findViewById<View>(id).performClick() }

fun AppHost.type(id: Int, text: String) = act { current.findViewById<EditText>(id).setText(text) }

/** The message of the dialog the app shows last, if it still shows. */
val dialogMessage: String?
    get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
