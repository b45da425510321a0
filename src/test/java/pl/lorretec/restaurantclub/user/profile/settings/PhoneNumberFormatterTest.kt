/*
 * Pins how PhoneNumberFormatter.polish() shows numbers. A nine-digit number without a prefix is
 * grouped in threes as a Polish one, a number with another country's prefix keeps that country's
 * grouping, and a single digit comes back unchanged.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import pl.lorretec.restaurantclub.AppTestRunner

@RunWith(AppTestRunner::class)
class PhoneNumberFormatterTest {

    @Test
    fun `a number without a country code is formatted as a Polish one`() {
        assertEquals("601 234 567", PhoneNumberFormatter.polish().format("601234567"))
    }

    @Test
    fun `a number with another country code keeps its own format`() {
        assertEquals("+44 20 7946 0958", PhoneNumberFormatter.polish().format("+442079460958"))
    }

    @Test
    fun `a number too short to be read is shown as it is`() {
        assertEquals("6", PhoneNumberFormatter.polish().format("6"))
    }
}
