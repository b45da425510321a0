/*
 * Renders remotely configured sections into the bottom sheet's scrollable container and rebuilds
 * them on every emission of the section list. Each emission first removes the views this class
 * added for the previous emission, which it tracks by generated ids. It then adds one view per
 * section, with a divider between neighbouring sections. Restaurant sections become album
 * components and tag sections become tag collections. configure also binds Controller handlers
 * that open the listing or details screens, and the subscription is cleared when the fragment is
 * destroyed.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import pl.lorretec.restaurantclub.components.divider.SectionTwoColoredDividerComponent
import pl.lorretec.restaurantclub.components.filters.DiscoveryTagsViewModel
import pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent
import pl.lorretec.restaurantclub.components.restaurants.RestaurantsAlbumComponent
import pl.lorretec.restaurantclub.components.restaurants.RestaurantsAlbumContract
import pl.lorretec.restaurantclub.components.restaurants.RestaurantsByFilterViewModel
import pl.lorretec.restaurantclub.components.restaurants.RestaurantsViewModel
import pl.lorretec.restaurantclub.components.restaurants.ShowRestaurantsEvent
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding
import pl.lorretec.restaurantclub.discovery.DiscoveryContract
import pl.lorretec.restaurantclub.discovery.RemoteConfigSection
import pl.lorretec.restaurantclub.listing.ListingActivity
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.listing.TagParcelable
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.OpenDetailsScreenHandler
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class DiscoverySectionsConfigurator(
    private val fragment: Fragment,
    private val viewModel: RemoteConfigSectionsViewModel
) : DiscoveryContract.Configurator {

    interface RemoteConfigSectionsViewModel {
        val sections: Observable<List<RemoteConfigSection>>
    }

    interface PopularRestaurantsSource {
        val popularRestaurants: Observable<List<ListingBuilder.Restaurant>>
    }

    private val disposables = CompositeDisposable()
    /**
     * Ids of the section and divider views this class added, so a rebuild removes only those and
     * leaves other children of the container in place.
     */
    private val createdViewsIds = mutableListOf<Int>()

    init {
        // clear disposes the subscription but leaves the CompositeDisposable usable, and it is
        // tied to the fragment's ON_DESTROY rather than to its view.
        fragment.doOnceOnLifecycleEvent(Lifecycle.Event.ON_DESTROY) { disposables.clear() }
    }

    override fun configure(binding: FragmentDiscoveryBinding) {
        bindHandlers(binding.root.context)
        observeRestaurants(binding)
    }

    private fun observeRestaurants(binding: FragmentDiscoveryBinding) {
        // Switching to the main thread is required because every emission adds and removes views.
        viewModel.sections
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sections -> bindViews(binding.bottomSheetScrollableContainer, sections) }
            .addTo(disposables)
    }

    private fun bindViews(container: ViewGroup, sections: List<RemoteConfigSection>) {
        // Old views are removed before new ones are added. For example, three sections produce
        // five ids (three sections plus two dividers), and the next emission removes all five
        // before rebuilding.
        removeOldViews(container)
        configureViews(container, sections)
    }

    private fun removeOldViews(container: ViewGroup) {
        createdViewsIds.forEach { id -> container.run { removeView(findViewById(id)) } }
        createdViewsIds.clear()
    }

    private fun bindHandlers(context: Context) {
        // Handlers are tied to the view lifecycle, so they are unbound when the view is destroyed
        // and configure must run after the view exists.
        Controller.INSTANCE.bind(
            fragment.viewLifecycleOwner.lifecycle,
            openRestaurantsListingHandler(context),
            OpenDetailsScreenHandler(context)
        )
    }

    private fun openRestaurantsListingHandler(context: Context): Controller.Handler<ShowRestaurantsEvent> = object : Controller.Handler<ShowRestaurantsEvent>(
        ShowRestaurantsEvent::class.java
    ) {
        override fun handle(event: ShowRestaurantsEvent) {
            // Uses the context captured when configure ran, which is the binding root's context.
            val intent = ListingActivity.intent(context, event.filter.toTagParcel())
            context.startActivity(intent)
        }
    }

    private fun configureViews(container: ViewGroup, sections: List<RemoteConfigSection>) = sections.forEachIndexed { index, collection ->
        addCollectionView(container, collection)
        // Dividers go only between sections: with indices 0, 1 and 2 (lastIndex 2), a divider
        // follows sections 0 and 1. An empty list adds nothing, but the old views are still
        // removed.
        if (index != sections.lastIndex) addDivider(container)
    }

    private fun addCollectionView(container: ViewGroup, collection: RemoteConfigSection) {
        val view = resolveSectionView(collection)
        // The id saved here was assigned inside the create function through apply(::generateId),
        // so it is always the freshly generated one.
        saveId(view)
        container.addView(view)
    }

    private fun addDivider(container: ViewGroup) {
        val view = createDivider()
        saveId(view)
        container.addView(view)
    }

    /**
     * Both restaurant section kinds share the album component and differ only in the view model
     * built from the section.
     */
    private fun resolveSectionView(remoteConfigSection: RemoteConfigSection): View = when (remoteConfigSection) {
        is RemoteConfigSection.RestaurantsByFilter -> createRestaurantsCollectionView(RestaurantsByFilterViewModel(remoteConfigSection))
        is RemoteConfigSection.Tags -> createFiltersCollectionView(DiscoveryTagsViewModel(remoteConfigSection))
        is RemoteConfigSection.Restaurants -> createRestaurantsCollectionView(RestaurantsViewModel(remoteConfigSection))
    }

    private fun createRestaurantsCollectionView(viewModel: RestaurantsAlbumContract.RestaurantsAlbumViewModel): View =
        RestaurantsAlbumComponent(fragment, viewModel).createView(fragment.layoutInflater).apply(::generateId)

    private fun createFiltersCollectionView(viewModel: TagsCollectionComponent.TagsCollectionViewModel): View =
        TagsCollectionComponent(viewModel).createView(fragment.layoutInflater).apply(::generateId)

    private fun createDivider(): View =
        SectionTwoColoredDividerComponent().createView(fragment.layoutInflater).apply(::generateId)

    private fun generateId(view: View) {
        // generateViewId returns an id that does not clash with the ids generated for other views,
        // so findViewById in removeOldViews finds these views.
        view.id = View.generateViewId()
    }

    private fun saveId(view: View) {
        createdViewsIds.add(view.id)
    }

    /**
     * Only the filter's first tag reaches the listing, and first() throws if the filter has no
     * tags.
     */
    internal fun Filter.toTagParcel() = TagParcelable(tags.first())
}
