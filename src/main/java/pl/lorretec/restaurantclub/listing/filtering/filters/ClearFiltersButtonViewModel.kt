/*
 * Backs the clear-filters button: it is visible while the given Validable reports valid, and
 * clear() calls clear() on every given Clearable, in list order.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.datasource.Clearable
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ClearFiltersButtonViewModel(
    private val clearableFilters: List<Clearable>,
    filtersHasSelection: Validable
) : LargeFiltersContract.ClearButtonViewModel {

    override val isVisible: LiveData<Boolean> = filtersHasSelection.isValid.toLiveData()

    override fun clear() = clearableFilters.forEach { it.clear() }

}
