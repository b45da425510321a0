/*
 * Starts the app through its launcher intent as a returning user and checks where start-up leads
 * in three cases: a festival link, an invite link and a stored token that the backend rejects.
 * Account.returningUser logs in and stores a region before each AppHost launches. Deep links are
 * passed as the launcher intent's data.
 */
package pl.lorretec.restaurantclub.splash

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.LocalDataFactory
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.user.profile.invite.InviteMemberActivity
import pl.lorretec.restaurantclub.welcome.WelcomeActivity

@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun appStart_returningUserGoesStraightToMainAndAFestivalLinkOpensTheFestival() {
        Account.returningUser()
        val host = AppHost()
        host.launch(Account.launcher(Uri.parse("${TestBackend.url}/festival/festiwal-smakow")))
        host.settle { host.current is FestivalProfileActivity && host.texts().any { it.startsWith("Festiwal Smaków") } }
        // host.shown lists every activity in the order it appeared: splash, then main, then the
        // festival profile.
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java, FestivalProfileActivity::class.java), host.shown.map { it.javaClass })
    }

    @Test
    fun appStart_anInviteLinkOpensTheInvitation() {
        Account.returningUser()
        val host = AppHost()
        host.launch(Account.launcher(Uri.parse("${TestBackend.url}/zapros-znajomego")))
        // The invitation screen must show the user's invite code.
        host.settle { host.current is InviteMemberActivity && "ANNA-K7Q2" in host.texts() }
    }

    @Test
    fun appStart_aSessionTheBackendNoLongerKnowsEndsAndTheWelcomeScreenShows() {
        Account.returningUser()
        // The token saved at login is overwritten with one the backend does not know. Start-up
        // then clears it, as the null check below shows.
        LocalDataFactory(Account.app).tokenPutter().put(Token("ended"))
        val host = AppHost()
        host.launch(Account.launcher())
        host.settle { host.current is WelcomeActivity }
        assertNull(Account.storedToken)
    }
}
