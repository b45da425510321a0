/*
 * An abstract fragment that shows a map view supplied by a subclass, a snapping restaurant
 * carousel and floating controls, and turns user actions into events posted to
 * Controller.INSTANCE. onCreateView inflates the layout and inserts the map view behind the other
 * children. onViewCreated then wires the carousel, the buttons, the MapScreenController binding
 * and the translation mediator, so the lateinit fields can only be used after both have run.
 * MapRestaurantsLoader fills three roles: sender and area handler for the search-area button view
 * model, and loader for the screen controller. Location permission goes through a lazily built
 * requester that may show a rationale dialog or a settings dialog before the My Location event is
 * posted.
 */
package pl.lorretec.restaurantclub.discovery.map

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemRestaurantRoundedBinding
import pl.lorretec.restaurantclub.discovery.BottomSheetCallbackProxy
import pl.lorretec.restaurantclub.discovery.map.MapContract.ButtonState
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.MyLocationButtonClicked
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.ScrolledToIndex
import pl.lorretec.restaurantclub.discovery.map.animation.BottomControlsTranslationAnimator
import pl.lorretec.restaurantclub.discovery.map.animation.KeepMapCenteredVerticallyTranslationAnimator
import pl.lorretec.restaurantclub.discovery.map.animation.MapControlsTranslationMediator
import pl.lorretec.restaurantclub.discovery.map.animation.TopControlsTranslationAnimator
import pl.lorretec.restaurantclub.discovery.map.animation.TranslationAnimator
import pl.lorretec.restaurantclub.discovery.map.carousel.Adapter
import pl.lorretec.restaurantclub.discovery.map.carousel.NotifyingOnScrollListener
import pl.lorretec.restaurantclub.discovery.map.carousel.RoundedRestaurantItem
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton
import pl.lorretec.restaurantclub.utils.dialogs.doJust
import pl.lorretec.restaurantclub.utils.fragment.openSettings
import pl.lorretec.restaurantclub.utils.permissions.FragmentPermissionRequester
import pl.lorretec.restaurantclub.utils.permissions.PermissionRequester

abstract class MapFragment() : Fragment(),
    MapContract.CarouselView,
    MapContract.MapView,
    MapContract.MapViewInteraction,
    MapContract.MapViewCallback,
    BottomSheetCallbackProxy.SlideListener {

    /**
     * Starts with no items until displayNewItems replaces them; each bind is delegated to
     * bindCarouselItem.
     */
    private val carouselAdapter: Adapter = Adapter(listOf()) { item, binding -> bindCarouselItem(item, binding) }
    /**
     * Forwards every index the listener reports to postSnappedEvent, which posts it as
     * ScrolledToIndex.
     */
    private val notifyingOnScrollListener = NotifyingOnScrollListener { index -> postSnappedEvent(index) }
    private lateinit var carouselView: RecyclerView
    private lateinit var mapView: View
    private lateinit var mapControlsTranslationMediator: MapControlsTranslationMediator
    /**
     * Built lazily on first use, so the requester is created with a fully constructed fragment.
     * The rationale and forbidden callbacks are method references to the dialog builders below.
     */
    private val permissionRequester by lazy {
        FragmentPermissionRequester(
            fragment = this,
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onShowPermissionRationale = ::onPermissionRationale,
            onPermissionForbidden = ::onPermissionForbidden,
        )
    }

    /**
     * Scoped to this fragment through viewModels and created by RestaurantClubViewModelsFactory.
     */
    private val mapRestaurantsLoader: MapRestaurantsLoader by viewModels { RestaurantClubViewModelsFactory }

    /**
     * Built directly on first access rather than through viewModels, with the loader passed as
     * both sender and area handler.
     */
    private val buttonViewModel: SearchAreaButtonViewModel by lazy {
        SearchAreaButtonViewModel(
            sender = mapRestaurantsLoader,
            mapAreaHandler = mapRestaurantsLoader,
        )
    }

    /**
     * The layout root must be a ConstraintLayout, otherwise the cast throws a ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_map, container, false).apply {
            insertMapView(this as ConstraintLayout)
        }

    private fun insertMapView(constraintLayout: ConstraintLayout) {
        val mapView = createMapView()

        // ConstraintSet connects views by ID, so a map view without one could not be constrained.
        if (mapView.id == View.NO_ID) throw IllegalStateException("Map View must have an ID")

        // Index 0 puts the map first in drawing order, so every control from the layout draws over
        // it. MATCH_CONSTRAINT sizes it by the four parent connections below.
        constraintLayout.addView(mapView, 0, ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT))

        ConstraintSet().apply {
            // Cloning copies the constraints already on the layout's children, so applyTo keeps
            // them instead of wiping them.
            clone(constraintLayout)

            connect(mapView.id, TOP, PARENT_ID, TOP)
            connect(mapView.id, BOTTOM, PARENT_ID, BOTTOM)
            connect(mapView.id, START, PARENT_ID, START)
            connect(mapView.id, END, PARENT_ID, END)
        }.applyTo(constraintLayout)

        // Kept for KeepMapCenteredVerticallyTranslationAnimator, which is built in onViewCreated.
        this.mapView = mapView
    }

    /**
     * Subclasses must return a view whose ID is set; insertMapView rejects View.NO_ID.
     */
    protected abstract fun createMapView(): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carouselView = view.findViewById(R.id.mapCarouselRecycler)
        setupCarouselRecycler(carouselView)

        val myLocationButton = view.findViewById<FloatingActionButton>(R.id.myLocationButton).apply {
            setOnClickListener { onMyLocationButtonClicked() }
        }
        val closeMapButton = view.findViewById<FloatingActionButton>(R.id.closeMapButton).apply {
            setOnClickListener { onCloseMapButtonClicked() }
        }
        val searchInThisAreaButton = view.findViewById<CircularProgressButton>(R.id.searchInThisAreaButton).apply {
            setupSearchInThisAreaButton(
                viewModel = buttonViewModel,
                searchInThisAreaButton = this,
            )
        }

        bindHandlers()

        // The top animator moves the close and search buttons, and the bottom one moves the
        // location button and the carousel. The third keeps the map vertically centred. onSlide
        // reads this field, so a slide reported before onViewCreated would hit an uninitialized
        // lateinit.
        mapControlsTranslationMediator = MapControlsTranslationMediator(
            *arrayOf<TranslationAnimator>(
                TopControlsTranslationAnimator(
                    closeMapButton,
                    translatedViews = arrayOf(closeMapButton, searchInThisAreaButton),
                ),
                BottomControlsTranslationAnimator(
                    parent = view,
                    myLocationButton,
                    translatedViews = arrayOf(myLocationButton, carouselView),
                ),
                KeepMapCenteredVerticallyTranslationAnimator(mapView),
            ),
        )
    }

    override fun onMapRebased(area: Area) {
        // The new area reaches the loader first; the following onTap then drives the button view
        // model exactly as a tap on the search button would.
        mapRestaurantsLoader.newMapPosition(area)
        buttonViewModel.onTap()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // REQUEST_LOCATION_FROM_MAP is the request code passed to softRequestPermission and
            // forceRequestPermission below; all three must stay equal.
            RequestCodes.REQUEST_LOCATION_FROM_MAP -> {
                // A denied result posts nothing, so the location button simply stays inactive
                // until tapped again.
                if (permissionRequester.hasBeenGranted(permissions, grantResults))
                    Controller.INSTANCE.post(MyLocationButtonClicked)
            }
            else -> {
                /* not handled, ignore */
            }
        }
    }

    override fun scrollTo(index: Int) {
        // Animates toward the index rather than jumping; the snap helper then settles on that
        // item.
        carouselView.smoothScrollToPosition(index)
    }

    override fun displayNewItems(items: List<RoundedRestaurantItem>) = carouselAdapter.setItemsAndNotify(items)

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        mapControlsTranslationMediator.onSlide(bottomSheet, slideOffset)
    }

    /**
     * Bound to the view lifecycle, not the fragment's, so the binding follows view recreation. The
     * fragment serves as carousel view, map view and interaction in one.
     */
    private fun bindHandlers() =
        Controller.INSTANCE.bind(
            viewLifecycleOwner.lifecycle,
            MapScreenController(this, this, this, mapRestaurantsLoader),
        )

    /**
     * The click listener is reset on every bind, so a recycled row always posts the click event of
     * the item it currently shows.
     */
    @VisibleForTesting
    internal fun bindCarouselItem(item: RoundedRestaurantItem, binding: ItemRestaurantRoundedBinding) {
        binding.item = item
        binding.root.setOnClickListener { Controller.INSTANCE.post(item.clickEvent) }
    }

    private fun setupCarouselRecycler(recycler: RecyclerView) {
        recycler.adapter = carouselAdapter
        // Adds a small gap between items; the second decoration adds a medium margin only before
        // the first item and after the last.
        recycler.addItemDecoration(
            SpacingItemDecoration(
                Spacing.Between(resources.getDimensionPixelOffset(R.dimen.small_margin)),
            ),
        )
        recycler.addItemDecoration(
            SpacingItemDecoration(
                Spacing.OnlyStartAndEnd(resources.getDimensionPixelOffset(R.dimen.medium_margin)),
            ),
        )
        recycler.addOnScrollListener(notifyingOnScrollListener)
        // Makes the horizontal list settle on one item at a time, which gives the scroll listener
        // single indices to report.
        PagerSnapHelper().attachToRecyclerView(recycler)
    }

    private fun setupSearchInThisAreaButton(
        viewModel: SearchAreaButtonViewModel,
        searchInThisAreaButton: CircularProgressButton,
    ) {
        // Observed with the view lifecycle owner, so no updates reach a destroyed view. SHOW
        // renders its state when the show animation starts. HIDE renders only after the hide
        // animation ends, otherwise the button would vanish before fading out. PROGRESS renders at
        // once.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ButtonState.SHOW -> searchInThisAreaButton.showWithStartAction {
                    searchInThisAreaButton.renderState(state)
                }

                ButtonState.PROGRESS -> searchInThisAreaButton.renderState(state)

                ButtonState.HIDE -> searchInThisAreaButton.hideWithEndAction {
                    searchInThisAreaButton.renderState(state)
                }
            }
        }
        searchInThisAreaButton.setOnClickListener {
            viewModel.onTap()
        }
    }

    override fun onCloseMapButtonClicked() {
        Controller.INSTANCE.post(CloseMapClickEvent)
    }

    override fun onMyLocationButtonClicked() {
        // When permission is missing, a soft request runs; a grant then arrives in
        // onRequestPermissionsResult, which posts the same event.
        if (permissionRequester.isGranted())
            Controller.INSTANCE.post(MyLocationButtonClicked)
        else permissionRequester.softRequestPermission(RequestCodes.REQUEST_LOCATION_FROM_MAP)
    }

    @VisibleForTesting
    internal fun CircularProgressButton.renderState(buttonState: ButtonState) {
        visibility = when (buttonState.isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        isEnabled = buttonState.isEnabled
        isProgressShown = buttonState.isProgressShown
    }

    @VisibleForTesting
    internal fun postSnappedEvent(index: Int) {
        Controller.INSTANCE.post(ScrolledToIndex(index))
    }

    /**
     * The OK button forces the request with the map's request code, so the result is handled in
     * onRequestPermissionsResult.
     */
    @VisibleForTesting
    internal fun onPermissionRationale(requester: PermissionRequester) {
        MaterialAlertDialogBuilder(requireActivity()).apply {
            setMessage(R.string.map_location_permission_rationale)
            setPositiveButton(
                R.string.ok,
                doJust { requester.forceRequestPermission(RequestCodes.REQUEST_LOCATION_FROM_MAP) },
            )
        }
            .create()
            .show()
    }

    /**
     * Shown when the permission can no longer be requested in the app; the button opens the system
     * settings instead.
     */
    @VisibleForTesting
    internal fun onPermissionForbidden(): Unit {
        MaterialAlertDialogBuilder(requireActivity()).apply {
            setMessage(R.string.map_location_settings_rationale)
            setPositiveButton(
                R.string.settings_label,
                doJust { openSettings() },
            )
        }
            .create()
            .show()
    }

    companion object {
        /**
         * Must be assigned before it is first read, otherwise Kotlin throws
         * UninitializedPropertyAccessException; it returns a concrete subclass because MapFragment
         * itself is abstract.
         */
        lateinit var FACTORY: () -> MapFragment
    }
}
