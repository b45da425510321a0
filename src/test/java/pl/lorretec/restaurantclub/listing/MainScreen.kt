package pl.lorretec.restaurantclub.listing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.SingleInstanceUserManagerProvider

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

/** From the launcher to the main screen, Anna logged in through the app's session manager and [region] chosen at the start. */
fun AppHost.openMain(region: String = "Warszawa") {
    SingleInstanceUserManagerProvider.get().login("anna@example.com", "haslo123").blockingAwait()
    launch(Account.launcher())
    click(region)
    current.findViewById<View>(R.id.chooseRegionProceedButton).performClick()
    settle { current.javaClass.simpleName == "MainActivity" }
}
