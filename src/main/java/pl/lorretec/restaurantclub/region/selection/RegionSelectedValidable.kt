/*
 * Reports the form as valid while the region input's latest Optional holds a region, so an
 * unmatched default position or an empty list emits false.
 */
package pl.lorretec.restaurantclub.region.selection

import io.reactivex.Observable
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.optional.Optional

class RegionSelectedValidable(
    selectedRegionId: ReactiveInput<Optional<Region>>
) : Validable {

    override val isValid: Observable<Boolean> = selectedRegionId.validInput.map { it.hasValue() }
}
