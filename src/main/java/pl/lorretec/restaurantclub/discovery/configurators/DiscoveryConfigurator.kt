/*
 * Wires the discovery screen's bottom sheet to its map and its two cover views. configure must run
 * first: it builds the composite state listener, applies the initial sheet state, binds event
 * handlers, sets cover click listeners and registers onCreate and onDestroy against the view
 * lifecycle. Clicking a cover posts an event on Controller, and the bound handlers answer by
 * moving the sheet. onCreate then adds the map fragment and attaches the callback that passes
 * sheet changes to the map and the listeners, and onDestroy detaches it.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding
import pl.lorretec.restaurantclub.discovery.BottomSheetCallbackProxy
import pl.lorretec.restaurantclub.discovery.DiscoveryContract
import pl.lorretec.restaurantclub.discovery.DiscoveryFragment
import pl.lorretec.restaurantclub.discovery.MinimizedMapClickEvent
import pl.lorretec.restaurantclub.discovery.animation.CompositeStatesListener
import pl.lorretec.restaurantclub.discovery.animation.CoverDiscoveryWhenCollapsedStateListener
import pl.lorretec.restaurantclub.discovery.animation.CoverMapWhenNotCollapsedStateListener
import pl.lorretec.restaurantclub.discovery.animation.FillBackgroundWhenExpandedStateListener
import pl.lorretec.restaurantclub.discovery.map.CloseMapClickEvent
import pl.lorretec.restaurantclub.discovery.map.MapFragment
import pl.lorretec.restaurantclub.utils.activity.doAlwaysOnLifecycleEvent

class DiscoveryConfigurator(
    private val fragment: DiscoveryFragment
) : DiscoveryContract.Configurator {

    /**
     * Assigned in configure and read in onCreate, so configure has to run before onCreate or this
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var compositeStatesListener: CompositeStatesListener
    /**
     * Assigned only in onCreate; if onDestroy ran without a prior onCreate, reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    /**
     * Read from the fragment once, when this configurator is constructed.
     */
    internal val bottomSheetBehavior = fragment.bottomSheetBehavior

    override fun configure(binding: FragmentDiscoveryBinding) {
        compositeStatesListener = createDiscoveryControlsMediator(binding)
        DiscoveryInitialStateConfigurator(bottomSheetBehavior, binding.discoveryContainer).configure(binding)
        bindHandlers()
        setListeners(binding)
        with(fragment.viewLifecycleOwner) {
            doAlwaysOnLifecycleEvent(Lifecycle.Event.ON_CREATE, ::onCreate)
            doAlwaysOnLifecycleEvent(Lifecycle.Event.ON_DESTROY, ::onDestroy)
        }
    }

    private fun createDiscoveryControlsMediator(binding: FragmentDiscoveryBinding) =
        CompositeStatesListener(
            FillBackgroundWhenExpandedStateListener(),
            CoverMapWhenNotCollapsedStateListener(binding.mapCover),
            CoverDiscoveryWhenCollapsedStateListener(binding.discoveryCover)
        )

    private fun bindHandlers() {
        // The handlers are bound to the view lifecycle rather than the fragment's own lifecycle.
        Controller.INSTANCE.bind(
            fragment.viewLifecycleOwner.lifecycle,
            object : Controller.Handler<CloseMapClickEvent>(CloseMapClickEvent::class.java) {
                override fun handle(event: CloseMapClickEvent) {
                    // Closing the map returns the sheet to half expanded.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            },
            object : Controller.Handler<MinimizedMapClickEvent>(MinimizedMapClickEvent::class.java) {
                override fun handle(event: MinimizedMapClickEvent) {
                    // Tapping the minimized map collapses the sheet.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        )
    }

    private fun setListeners(binding: FragmentDiscoveryBinding) {
        // The map cover posts MinimizedMapClickEvent, which the handler above turns into a
        // collapsed sheet; the discovery cover posts CloseMapClickEvent, which half-expands it.
        binding.mapCover.setOnClickListener {
            Controller.INSTANCE.post(MinimizedMapClickEvent)
        }
        binding.discoveryCover.setOnClickListener {
            Controller.INSTANCE.post(CloseMapClickEvent)
        }
    }

    internal fun onCreate() {
        val mapFragment = MapFragment.FACTORY()

        // commitNow runs the transaction synchronously, so the map fragment is already added when
        // it is handed to the callback proxy below.
        fragment.childFragmentManager.beginTransaction()
            .add(R.id.mapFragmentContainer, mapFragment, null)
            .commitNow()

        // The proxy gets both the new map fragment and the composite listener built in configure.
        bottomSheetCallback = BottomSheetCallbackProxy(mapFragment, compositeStatesListener)
        attachBottomSheetCallback()
    }

    internal fun onDestroy() {
        detachBottomSheetCallback()
    }

    private fun attachBottomSheetCallback() {
        fragment.bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Removal mirrors the two registrations in attachBottomSheetCallback, so the callback attached
     * in onCreate is detached in onDestroy.
     */
    private fun detachBottomSheetCallback() {
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        fragment.bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }
}
