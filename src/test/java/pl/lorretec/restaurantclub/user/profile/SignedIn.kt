package pl.lorretec.restaurantclub.user.profile

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.tap

/** A GraphQL request to the backend stand-in, as the device with [token] would send it. */
fun graphQl(query: String, token: String? = null): JSONObject {
    val request = URL("${TestBackend.url}/graphql").openConnection() as HttpURLConnection
    request.doOutput = true
    request.setRequestProperty("Content-Type", "application/json")
    token?.let { request.setRequestProperty("Authorization", "Bearer $it") }
    request.outputStream.write(JSONObject().put("query", query).toString().toByteArray())
    return JSONObject(request.inputStream.reader().readText())
}

/** Anna with a session ([Account.returningUser]), then the launcher, until the main screen. Returns her token. */
fun AppHost.startSignedIn(): String {
    Account.returningUser()
    launch(Account.launcher())
    settle { current is MainActivity && current.findViewById<View>(R.id.navigationUser)?.isShown == true }
    return Account.storedToken!!
}

/** [startSignedIn], then the profile tab. */
fun AppHost.openProfile(): String {
    val token = startSignedIn()
    tap(R.id.navigationUser)
    settle { "Anna Nowak" in texts() }
    return token
}

/** Does [act], then runs the app until it shows a new dialog (with [text], for one whose content comes in later frames), and returns it. */
fun AppHost.dialogAfter(text: String? = null, act: () -> Unit): Dialog {
    val before = ShadowDialog.getLatestDialog()
    act()
    settle { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing && (text == null || text in texts()) } }
    return ShadowDialog.getLatestDialog()
}

/** Taps the positive button of an alert [dialog]. */
fun confirm(dialog: Dialog) = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

/** The Compose semantics nodes under [root] (unmerged). */
fun nodes(root: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
    fun walk(v: View) {
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

fun SemanticsNode.texts(): List<String> =
    (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) + children.flatMap { it.texts() }

/** Taps the Compose element under [root] that shows [text]. */
fun click(root: View, text: String) {
    nodes(root).last { SemanticsActions.OnClick in it.config && text in it.texts() }.config[SemanticsActions.OnClick].action!!()
}

/** Types [text] into the [index]th Compose text field under [root]. */
fun type(root: View, text: String, index: Int = 0) {
    nodes(root).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}
