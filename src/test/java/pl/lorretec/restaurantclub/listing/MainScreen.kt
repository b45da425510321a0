package pl.lorretec.restaurantclub.listing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend

/** The shown view under [root] whose text is [text]. */
fun AppHost.view(text: String, root: View = current.window.decorView): View? {
    if (root is TextView && root.text?.toString() == text && root.isShown) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) view(text, root.getChildAt(i))?.let { return it }
    return null
}

fun AppHost.click(text: String) {
    settle { view(text) != null }
    view(text)!!.performClick()
}

/**
 * From the launcher to the main screen with [region] chosen at the start. Anna signs in with the backend
 * as the app does and her token is kept where the app keeps it, so the start passes the welcome screen.
 */
fun AppHost.openMain(region: String = "Warszawa") {
    val c = URL("${TestBackend.url}/graphql").openConnection() as HttpURLConnection
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.write("""{"query":"mutation { signIn(email: \"anna@example.com\", password: \"haslo123\") { authToken } }"}""".toByteArray())
    val token = Regex("\"authToken\":\"([^\"]+)").find(c.inputStream.reader().readText())!!.groupValues[1]
    val app = RuntimeEnvironment.getApplication()
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("restaurantclubtoken", token).commit()
    launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addCategory(Intent.CATEGORY_LAUNCHER))
    click(region)
    current.findViewById<View>(R.id.chooseRegionProceedButton).performClick()
    settle { current.javaClass.simpleName == "MainActivity" }
}
