/*
 * Shows the festivals carousel inside a fragment: it inflates a listing layout, attaches an
 * adapter of carousel items to it and fills the adapter from a fragment-scoped view model. The
 * view model's fetch is registered in init for the fragment's ON_RESUME event. configure must be
 * called once the fragment's view exists, because it reads viewLifecycleOwner. Item clicks post
 * each item's clickEvent, which the festival-profile handler bound in configure receives.
 */
package pl.lorretec.restaurantclub.festivals.listing

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentFestivalsBinding
import pl.lorretec.restaurantclub.databinding.ItemListingCarouselBinding
import pl.lorretec.restaurantclub.databinding.LayoutFestivalListingBinding
import pl.lorretec.restaurantclub.festival.OpenFestivalProfileHandler
import pl.lorretec.restaurantclub.festivals.FestivalsContract
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class FestivalsListingConfigurator(
    private val fragment: Fragment,
    private val controller: Controller = Controller.INSTANCE
) : FestivalsContract.Configurator {

    /**
     * Scoped to the fragment rather than its view, so the loaded items outlive view recreation.
     */
    private val viewModel: FestivalListingViewModel by fragment.viewModels { RestaurantClubViewModelsFactory }
    /**
     * Starts empty and is filled only by the items observer registered in configure.
     */
    private val adapter = ViewBindingAdapter<CarouselListingItem, ItemListingCarouselBinding>(
        R.layout.item_listing_carousel,
        items = emptyList(),
        binder = ::bindFestivalItem
    )

    init {
        fragment.doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, viewModel::fetch)
    }

    /**
     * Called by the adapter for each row; it sets the data-binding variable and makes the whole
     * row post that item's clickEvent.
     */
    private fun bindFestivalItem(festivalItem: CarouselListingItem, itemBinding: ItemListingCarouselBinding) {
        itemBinding.item = festivalItem
        itemBinding.root.setOnClickListener {
            Controller.INSTANCE.post(festivalItem.clickEvent)
        }
    }

    override fun configure(binding: FragmentFestivalsBinding) {
        // The inflated root is cast to RecyclerView next, so the listing layout's root must be a
        // RecyclerView or configure throws ClassCastException.
        val festivalsComponent = createComponent(binding)
        (festivalsComponent as RecyclerView).adapter = adapter
        binding.container.addView(festivalsComponent)
        // Each emission replaces the whole adapter list. Observation stops when the view is
        // destroyed.
        viewModel.items.observe(fragment.viewLifecycleOwner) { adapter.setItemsAndNotify(it) }
        // The festival-profile handler is registered for the view's lifecycle, so clicks that
        // post clickEvent are handled only while it is bound.
        controller.bind(fragment.viewLifecycleOwner.lifecycle, OpenFestivalProfileHandler(fragment.requireContext()))
    }

    /**
     * Inflated without a parent and added to the container by the caller; sharing the fragment
     * binding's lifecycleOwner keeps the listing layout's bindings live.
     */
    private fun createComponent(binding: FragmentFestivalsBinding): View {
        return LayoutFestivalListingBinding
            .inflate(LayoutInflater.from(binding.root.context))
            .also { it.lifecycleOwner = binding.lifecycleOwner }
            .root
    }
}
