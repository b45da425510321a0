/*
 * Builds the chef's menu listing inside the fragment. A carousel adapter starts empty and is
 * refilled whenever the view model's items change, and each bound row posts its item's click event
 * through the controller. The view model fetches on first resume, and again whenever a page change
 * selects the chef's menu page. configure needs the fragment's view to exist, since it uses the
 * view lifecycle owner and context.
 */
package pl.lorretec.restaurantclub.chefsmenu.listing

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.chefsmenu.ChefsMenuContract
import pl.lorretec.restaurantclub.chefsmenu.OpenChefsMenuRestaurantProfileHandler
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentChefsMenuBinding
import pl.lorretec.restaurantclub.databinding.ItemListingCarouselBinding
import pl.lorretec.restaurantclub.databinding.LayoutChefsMenuListingBinding
import pl.lorretec.restaurantclub.main.MainPageChangeEvent
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class ChefsMenuListingConfigurator(
    private val fragment: Fragment,
    private val controller: Controller = Controller.INSTANCE
) : ChefsMenuContract.Configurator {

    /**
     * Scoped to the fragment rather than its view, so the same instance outlives view recreation;
     * the shared factory builds it.
     */
    internal val viewModel: ChefsMenuListingViewModel by fragment
        .viewModels<ChefsMenuListingViewModel> { RestaurantClubViewModelsFactory }

    /**
     * Begins with no items; the items observer in configure hands it each new list, and
     * chefsMenuItem binds every row.
     */
    private val adapter = ViewBindingAdapter<CarouselListingItem, ItemListingCarouselBinding>(
        R.layout.item_listing_carousel,
        emptyList(),
        ::chefsMenuItem
    )

    init {
        // Load the listing the first time the fragment is resumed.
        fragment.doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, viewModel::fetch)
    }

    /**
     * Gives the row's data binding its item, and a tap posts that item's own click event, so each
     * row routes wherever its item points.
     */
    internal fun chefsMenuItem(
        chefsMenuItem: CarouselListingItem,
        binding: ItemListingCarouselBinding
    ) {
        binding.item = chefsMenuItem
        binding.root.setOnClickListener { Controller.INSTANCE.post(chefsMenuItem.clickEvent) }
    }

    override fun configure(binding: FragmentChefsMenuBinding) {
        // The listing layout's root must be a RecyclerView or the cast throws; every configure
        // call adds a fresh listing view to the container.
        binding.container.addView((createComponent(binding) as RecyclerView).apply { adapter = this@ChefsMenuListingConfigurator.adapter })

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // does not pile up across recreations.
        viewModel.items.observe(fragment.viewLifecycleOwner) { adapter.setItemsAndNotify(it) }

        // Both handlers are bound against the view's lifecycle.
        controller.bind(
            fragment.viewLifecycleOwner.lifecycle,
            OpenChefsMenuRestaurantProfileHandler(fragment.requireContext()),
            object : Controller.Handler<MainPageChangeEvent>(MainPageChangeEvent::class.java) {
                override fun handle(event: MainPageChangeEvent) {
                    // Selecting the chef's menu page fetches again, on top of the first-resume load.
                    if (event.pageId == R.id.navigationChefsMenu) {
                        viewModel.fetch()
                    }
                }
            }
        )
    }

    /**
     * Inflated without a parent, and given the fragment binding's lifecycle owner so its
     * LiveData-backed expressions update.
     */
    private fun createComponent(binding: FragmentChefsMenuBinding): View =
        LayoutChefsMenuListingBinding.inflate(LayoutInflater.from(binding.root.context))
            .apply { lifecycleOwner = binding.lifecycleOwner }
            .root
}
