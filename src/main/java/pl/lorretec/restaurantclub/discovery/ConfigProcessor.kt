/*
 * Turns one Config of type Cfg for a region into a processed section asynchronously; the Optional
 * result may be empty.
 */
package pl.lorretec.restaurantclub.discovery

import io.reactivex.Single
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.optional.Optional

interface ConfigProcessor<Cfg : Config, ProcessedSection : RemoteConfigSection> {

    fun process(config: Cfg, regionId: Region.Id): Single<Optional<ProcessedSection>>

}
