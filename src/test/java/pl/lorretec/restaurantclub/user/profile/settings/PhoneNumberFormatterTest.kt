package pl.lorretec.restaurantclub.user.profile.settings

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's own Application joins the build with the start issue; until then a plain one hosts the test.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PhoneNumberFormatterTest {

    @Test
    fun `a number without a country code is formatted as a Polish one`() {
        assertEquals("601 234 567", PhoneNumberFormatter.polish().format("601234567"))
    }

    @Test
    fun `a number with another country code keeps its own format`() {
        assertEquals("+44 20 7946 0958", PhoneNumberFormatter.polish().format("+442079460958"))
    }
}
