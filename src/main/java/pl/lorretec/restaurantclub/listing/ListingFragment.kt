/*
 * Builds the restaurant listing screen, whose behaviour comes from a ScreenVariant resolved lazily
 * from the fragment arguments: a festival id, a tag, or neither. The variant supplies the fragment
 * factory for child fragments, the header and widget view models, the handlers and configurators
 * applied to the binding, and the load call. onCreate installs the factory, onCreateView wires the
 * binding to the view lifecycle, and loading is deferred to the resume event. Filter popup
 * submissions and activity results are handed straight to the variant.
 */
package pl.lorretec.restaurantclub.listing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.SnackbarRetryErrorHandler
import pl.lorretec.restaurantclub.databinding.FragmentListingBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.filtering.filters.popup.SelectFiltersPopup
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class ListingFragment : Fragment(), SelectFiltersPopup.OnSubmitFiltersListener {

    interface Configurator {
        fun configure(binding: FragmentListingBinding)
    }

    companion object {
        const val TAG_PARCEL_KEY = "tag_parcel_key"
        const val FESTIVAL_ID_KEY = "festival_id_key"

        const val FILTERS_REQUEST_CODE = 201

        fun newInstance(): ListingFragment = ListingFragment()

        /**
         * The tag goes in as a Parcelable under TAG_PARCEL_KEY, which extractTag reads back.
         */
        fun newInstance(tagParcelable: TagParcelable): ListingFragment =
            ListingFragment().apply {
                arguments = bundleOf(TAG_PARCEL_KEY to tagParcelable)
            }

        fun newInstance(festivalId: FestivalId): ListingFragment =
            ListingFragment().apply {
                // Only the raw string value is stored, and extractFestivalId wraps it in a
                // FestivalId again.
                arguments = bundleOf(FESTIVAL_ID_KEY to festivalId.value)
            }
    }

    /**
     * Lazy, so the arguments are read on first use in onCreate rather than at construction; with
     * the no-arg newInstance both the festival id and the tag are null.
     */
    internal val screenVariant by lazy {
        ScreenVariant.resolveScreenVariant(this, extractFestivalId(), extractTag())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because super restores saved child fragments and needs
        // this factory to create them.
        childFragmentManager.fragmentFactory = screenVariant.fragmentFactory()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentListingBinding>(
            inflater,
            R.layout.fragment_listing,
            container,
            false
        )

        // The search action and the widget are shown only while filters are visible
        screenVariant.headerViewModel.isFiltersVisible.observe(viewLifecycleOwner, {
            // If the toolbar has no action_search view yet, the apply block is skipped and the
            // widget visibility is not posted either.
            binding.listingToolbar.findViewById<View>(R.id.action_search)?.apply {
                if (it) {
                    visibility = View.VISIBLE
                    screenVariant.widgetViewModel.isWidgetVisible.postValue(true)
                } else {
                    visibility = View.GONE
                    screenVariant.widgetViewModel.isWidgetVisible.postValue(false)
                }
            }
        })

        // Handlers are bound to the view lifecycle, not the fragment's, so each new view gets its
        // own bindings.
        screenVariant.getHandlers().forEach { Controller.INSTANCE.bind(viewLifecycleOwner.lifecycle, it) }
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            pillViewModel = screenVariant.headerPillViewModel
            headerViewModel = screenVariant.headerViewModel
        }

        setupErrorHandling(binding)
        screenVariant.getConfigurators().forEach {
            it.configure(binding)
        }

        // Loading waits for the resume event, after the bindings and configurators above are in
        // place.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            screenVariant.load()
        }

        return binding.root
    }

    private fun setupErrorHandling(binding: FragmentListingBinding) {
        // Errors are shown on listingRoot and, like the handlers, are bound only for the life of
        // this view.
        Controller.INSTANCE.bind(
            viewLifecycleOwner.lifecycle, SnackbarRetryErrorHandler(binding.listingRoot)
        )
    }

    /**
     * The selected tag type and the boolean selection are passed on unchanged to the variant.
     */
    override fun onSubmit(type: Tag.Type, selection: BooleanArray) {
        screenVariant.applySelection(type, selection)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, then the variant gets the same request and
        // result codes.
        super.onActivityResult(requestCode, resultCode, data)
        screenVariant.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Null when there are no arguments or no tag was stored.
     */
    private fun extractTag(): Tag? =
        arguments?.let { BundleCompat.getParcelable(it, TAG_PARCEL_KEY, TagParcelable::class.java) }?.toTag()

    /**
     * Null when there are no arguments or no festival id was stored.
     */
    private fun extractFestivalId(): FestivalId? =
        arguments?.getString(FESTIVAL_ID_KEY)?.let(::FestivalId)
}
