package pl.lorretec.restaurantclub.reservation.summary

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest.CreateDailyReservationRequest
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest.CreateFestivalReservationRequest
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.DayTime
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity.Companion.Mode
import pl.lorretec.restaurantclub.restaurant.RestaurantId

/**
 * Anna logs in through the app, books a table for two at Trattoria Verde for the next Friday to Sunday at 18:00 as the
 * reservation widget does (daily: 2 x 15 PLN prime time; or in the Festiwal Smaków edition e1) and opens its summary.
 */
fun openSummary(festival: Boolean = false): Pair<AppHost, String> {
    RestaurantClubApplication.USER_MANAGER_PROVIDER().login("anna@example.com", "haslo123").blockingAwait()
    val day = Day(generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek >= DayOfWeek.FRIDAY })
    val slot = Slot(Slot.Id(1080), "18:00", DayTime.EVENING)
    val remote = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY
    val id = if (festival) remote.createFestivalReservation().get(CreateFestivalReservationRequest(FestivalId("e1"), RestaurantId("r1"), day, slot, 2)).blockingGet()
    else remote.createDailyReservation().get(CreateDailyReservationRequest(RestaurantId("r1"), day, slot, 2)).blockingGet()
    val mode = if (festival) Mode.FESTIVAL_CONFIRM else Mode.DAY_TO_DAY_CONFIRM
    val host = AppHost()
    host.launch(ReservationSummaryActivity.intent(RuntimeEnvironment.getApplication(), id, mode))
    host.settle { "Trattoria Verde" in host.texts() }
    return host to id.code
}

/** The dialog fragment the current screen shows on top. */
fun AppHost.dialog(): DialogFragment =
    (current as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

fun <T : View> AppHost.dialogView(id: Int): T = dialog().requireDialog().findViewById(id)

/** The first Compose node under [root] that [matches]. */
fun composeNode(root: View, matches: (SemanticsNode) -> Boolean): SemanticsNode {
    fun find(node: SemanticsNode): SemanticsNode? = if (matches(node)) node else node.children.firstNotNullOfOrNull(::find)
    fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
    return roots(root).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** The clickable Compose element under [root] that shows [text]. */
fun clickableNode(root: View, text: String): SemanticsNode {
    var node = composeNode(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    while (SemanticsActions.OnClick !in node.config) node = node.parent!!
    return node
}

/** Taps the Compose element under [root] that shows [text], as a user's finger would. */
fun tapText(root: View, text: String) {
    clickableNode(root, text).config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the first Compose text field under [root]. */
fun typeText(root: View, text: String) {
    composeNode(root) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
