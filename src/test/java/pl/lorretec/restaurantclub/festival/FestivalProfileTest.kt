package pl.lorretec.restaurantclub.festival

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreen
import pl.lorretec.restaurantclub.inWarszawa
import pl.lorretec.restaurantclub.main.MainActivity
import java.time.Duration

// A tall screen, so that the sponsors at the bottom are laid out.
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(AppTestRunner::class)
class FestivalProfileTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A festival's profile by its (edition) id, as the festival lists open it, and its share. */
    @Test
    fun festivalProfileByIdIsShared() {
        inWarszawa()
        val host = AppHost()
        host.launch(FestivalProfileActivity.intent(app, FestivalId("e1")))
        // The sponsors' rows show their data a frame after the rest of the profile.
        host.settle { "Bank Przykładowy" in host.texts() }
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Festiwal Smaków: Trzy dania w jednej cenie", "120,000 people have booked", "69 PLN", "Bank Przykładowy")))

        host.current.findViewById<View>(R.id.action_share).performClick()
        host.settle { host.outside.isNotEmpty() }
        val share = host.outside.single()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://festiwal-smakow.example", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A festival link (its slug) opens the main screen and then the festival's profile. */
    @Test
    fun festivalProfileBySlug() {
        inWarszawa()
        val host = AppHost()
        host.launch(MainActivity.intent(app, Uri.parse("https://restaurantclub.example/festival/tydzien-burgerow")))
        host.settle { host.current is FestivalProfileActivity && "Tydzień Burgerów: Burger i napój w stałej cenie" in host.texts() }
        // Back on the main screen, a rotation does not open the link again.
        host.current.finish()
        host.settle { host.current is MainActivity }
        host.rotate()
        host.settle()
        assertTrue(host.current is MainActivity)
    }

    /** The profile's loading screen, shown again while it still fades out, covers the screen once. */
    @Test
    fun theLoadingScreenShownAgainDuringItsFadeOutCoversTheScreenOnce() {
        val container = FrameLayout(app)
        val loading = LoadingScreen(container, R.layout.layout_festival_profile_loading_state)
        loading.onChanged(true)
        loading.onChanged(false)
        loading.onChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, container.childCount)
    }

    /** A link to a festival that is not on shows an error instead of a profile that never loads. */
    @Test
    fun festivalLinkWithoutCurrentEditionShowsAnError() {
        inWarszawa()
        val host = AppHost()
        host.launch(MainActivity.intent(app, Uri.parse("https://restaurantclub.example/festival/festiwal-ktorego-nie-ma")))
        host.settle { host.current is FestivalProfileActivity && app.getString(R.string.error_unexpected_message) in host.texts() }
    }
}
