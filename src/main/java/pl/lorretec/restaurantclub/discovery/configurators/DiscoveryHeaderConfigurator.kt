/*
 * Builds the discovery screen's header and inserts it into the bottom sheet container at
 * positionIndex. Construction registers a hook that calls loadData on the region view model at
 * resume. configure then inflates the header, binds both view models to it and registers
 * Controller handlers for the header's click events. A region click starts the region picker for a
 * result, a search click opens search for the event's region id, and the show-all button opens the
 * restaurant listing.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding
import pl.lorretec.restaurantclub.databinding.LayoutDiscoveryHeaderBinding
import pl.lorretec.restaurantclub.discovery.DiscoveryContract
import pl.lorretec.restaurantclub.discovery.RegionViewModel
import pl.lorretec.restaurantclub.listing.ListingActivity
import pl.lorretec.restaurantclub.region.selection.ChooseRegionActivity
import pl.lorretec.restaurantclub.search.SearchActivity
import pl.lorretec.restaurantclub.utils.activity.doAlwaysOnLifecycleEvent

class DiscoveryHeaderConfigurator(
    val fragment: Fragment,
    private val viewModel: RegionViewModel,
    private val searchButtonViewModel: DiscoveryContract.SearchButtonViewModel,
    private val positionIndex: Int = 0
) : DiscoveryContract.Configurator {

    init {
        // Registered at construction, so the region data reload is tied to the fragment's resume
        // events and does not depend on when configure runs.
        fragment.doAlwaysOnLifecycleEvent(Lifecycle.Event.ON_RESUME) { viewModel.loadData() }
    }

    override fun configure(binding: FragmentDiscoveryBinding) {
        val component = createComponent(binding)
        // positionIndex defaults to 0, which puts the header before the container's existing
        // children.
        binding.bottomSheetContainer.addView(component, positionIndex)
        // bindHandlers reads fragment.viewLifecycleOwner, which throws until the fragment's view
        // exists, so configure must run after the view is created.
        bindHandlers()
    }

    private fun bindHandlers() {
        // Handlers are bound to the view's lifecycle, and requireContext throws if an event
        // arrives while the fragment is detached.
        Controller.INSTANCE.bind(fragment.viewLifecycleOwner.lifecycle, object : Controller.Handler<DiscoveryContract.SelectRegionClickEvent>(DiscoveryContract.SelectRegionClickEvent::class.java) {
            override fun handle(event: DiscoveryContract.SelectRegionClickEvent) = openChooseRegionScreen(fragment.requireContext(), event)
        }, object : Controller.Handler<DiscoveryContract.DiscoverySearchClickEvent>(DiscoveryContract.DiscoverySearchClickEvent::class.java) {
            // The search screen gets the region id carried by the event rather than one read from
            // the region view model.
            override fun handle(event: DiscoveryContract.DiscoverySearchClickEvent) = fragment.requireContext().run { SearchActivity.start(this, event.regionId) }
        })
    }

    /**
     * The picker's result returns to this fragment under request code CHOOSE_REGION_FROM_DISCOVERY.
     */
    internal fun openChooseRegionScreen(context: Context, event: DiscoveryContract.SelectRegionClickEvent) =
        fragment.startActivityForResult(
            ChooseRegionActivity.intent(context, true, event.defaultRegionId),
            RequestCodes.CHOOSE_REGION_FROM_DISCOVERY
        )

    private fun createComponent(binding: FragmentDiscoveryBinding): View =
        LayoutDiscoveryHeaderBinding.inflate(LayoutInflater.from(binding.root.context)).apply {
            // Without a lifecycle owner, data binding would not update the header from observable
            // data in the view models.
            lifecycleOwner = binding.lifecycleOwner
            regionViewModel = viewModel
            // The this@ qualifier is needed because, inside apply, the plain name would refer to
            // the binding's own searchButtonViewModel property.
            searchButtonViewModel = this@DiscoveryHeaderConfigurator.searchButtonViewModel
            showAllRestaurantsButton.setOnClickListener(::onShowAllRestaurantsClicked)
        }.root

    /**
     * Uses the clicked view's context, so this path does not go through requireContext.
     */
    private fun onShowAllRestaurantsClicked(view: View) = view.context.run {
        val intent = ListingActivity.intent(this)
        startActivity(intent)
    }
}
