/*
 * A fragment factory that builds TableBookingFilterDialogFragment with the given view-model source
 * and leaves every other class to the default factory.
 */
package pl.lorretec.restaurantclub.listing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingFilterDialogFragment

class ListingFragmentFactory(
    private val source: ListingContract.TableBookingFilterViewModelSource
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className == TableBookingFilterDialogFragment::class.java.name) {
            TableBookingFilterDialogFragment(source)
        } else super.instantiate(classLoader, className)

}
