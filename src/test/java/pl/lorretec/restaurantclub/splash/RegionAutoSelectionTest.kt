/*
 * Tests InitializeRegionsAndGetIfSingleUseCase on its own, with a data source that returns a fixed
 * list and no Android runner.
 */
package pl.lorretec.restaurantclub.splash

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.region.InitializeRegionsAndGetIfSingleUseCase

/** At start-up the server's only region is selected for the user; of several, none is (the chooser opens). */
class RegionAutoSelectionTest {

    /**
     * Builds the use case around an anonymous DataSource that returns the given regions, runs it
     * with Unit and reads the result's value, which is null when no region is selected.
     */
    private fun autoSelected(vararg regions: Region) = InitializeRegionsAndGetIfSingleUseCase {
        object : DataSource<Unit, List<Region>> {
            override fun get(request: Unit) = Single.just(regions.toList())
        }
    }(Unit).blockingGet().value

    @Test
    fun appStart_theOnlyRegionIsSelectedAndOfSeveralNone() {
        val waw = Region(Region.Id("waw"), "Warszawa", Location(52.2, 21.0))
        assertEquals(waw, autoSelected(waw))
        // Two regions that differ only in id give null.
        assertNull(autoSelected(waw, waw.copy(id = Region.Id("krk"))))
    }
}
