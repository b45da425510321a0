/*
 * Logs in, starts from the launcher intent, picks Kraków on the region screen, and checks both
 * that the main screen names it and that the account stores krk.
 */
package pl.lorretec.restaurantclub.region.selection

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.SingleInstanceUserManagerProvider
import pl.lorretec.restaurantclub.user.tap

@RunWith(AppTestRunner::class)
class ChooseRegionTest {

    @Test
    fun chooseRegion_theChosenRegionIsStoredAndMainShowsIt() {
        SingleInstanceUserManagerProvider.get().login("anna@example.com", "haslo123").blockingAwait()
        val host = AppHost()
        host.launch(Account.launcher())
        host.settle { host.current is ChooseRegionActivity && "Kraków" in host.texts() }
        // The region must be picked before the proceed button is tapped.
        host.tap("Kraków").tap(R.id.chooseRegionProceedButton)
        host.settle { host.current is MainActivity && "Restaurants in Kraków" in host.texts() }
        // The store keeps the region's code, not the name shown.
        assertEquals("krk", Account.storedRegion)
    }
}
