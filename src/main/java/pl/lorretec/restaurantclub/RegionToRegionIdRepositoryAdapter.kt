/*
 * Turns a Region getter into a Region.Id getter; a null region yields a null id.
 */
package pl.lorretec.restaurantclub

import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.location.Region

class RegionToRegionIdRepositoryAdapter(private val regionRepository: RepositoryGetter<Region>) : RepositoryGetter<Region.Id> {
    override fun get() = regionRepository.get()?.id
}
