/*
 * Fetches the region list through the use case with a Unit request and exposes the base class's
 * subject as the regions source.
 */
package pl.lorretec.restaurantclub.region.selection

import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

class RegionsLoader(
    regionUseCase: UseCase<Unit, List<Region>>
) : RxFetchingViewModel<Unit, List<Region>>(regionUseCase),
    ChooseRegionContract.RegionsSource {

    /**
     * ChooseRegionViewModel reads this Single once and reuses its list for every later selection.
     */
    override val regions: SingleSubject<List<Region>> = subject
    override val request = Unit
}
