/*
 * Checks that tapping Skip on the welcome screen goes on without an account: the region choice
 * must open with Kraków listed, and no session token may be stored.
 */
package pl.lorretec.restaurantclub.welcome

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.region.selection.ChooseRegionActivity
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.tap

@RunWith(AppTestRunner::class)
class WelcomeTest {

    @Test
    fun welcome_skipGoesOnAsAGuestToTheRegionChoice() {
        val host = AppHost()
        host.launch(Account.launcher())
        host.settle { host.current is WelcomeActivity }
        host.tap("Skip").settle { host.current is ChooseRegionActivity && "Kraków" in host.texts() }
        assertNull(Account.storedToken)
    }
}
