/*
 * Lets the fragment manager create SingleInputDialog, whose constructor needs a
 * ViewModelProvider.Factory, by passing it this factory's instance. Every other class name falls
 * back to the default FragmentFactory behaviour.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputdialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider

class ReservationSummaryFragmentFactory(
    private val viewModelFactory: ViewModelProvider.Factory
) :
    FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        SingleInputDialog::class.java.name -> SingleInputDialog(viewModelFactory)
        else -> super.instantiate(classLoader, className)
    }
}
