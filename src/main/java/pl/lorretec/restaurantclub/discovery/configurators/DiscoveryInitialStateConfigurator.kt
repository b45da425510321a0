/*
 * Opens the discovery bottom sheet half expanded once its view has been laid out, by registering a
 * global layout listener in configure that sets the state on the first layout pass and then
 * unregisters itself.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import android.view.View
import android.view.ViewTreeObserver

import com.google.android.material.bottomsheet.BottomSheetBehavior

import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding
import pl.lorretec.restaurantclub.discovery.DiscoveryContract

class DiscoveryInitialStateConfigurator(
    private val bottomSheetBehavior: BottomSheetBehavior<View>,
    private val bottomSheetView: View
) : DiscoveryContract.Configurator {

    override fun configure(binding: FragmentDiscoveryBinding) {
        bottomSheetView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Property initializers run during construction, so this listener already exists when
     * configure is called, even though it is declared below configure.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing first makes this a one-shot listener, so later layout passes do not reset
            // the state the user has chosen.
            bottomSheetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }
}
