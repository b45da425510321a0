/*
 * Connects the listing blocks recycler to BlocksViewModel, but only after the modificationsReady
 * signal succeeds. configure subscribes to that Single on the main thread. On success, bindBlocks
 * sets the placeholder-aware adapter, adds a divider decoration and forwards each blocks list from
 * the view model into the adapter, tied to the fragment's lifecycle. The subscription lives in a
 * CompositeDisposable that is cleared on ON_DESTROY.
 */
package pl.lorretec.restaurantclub.listing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.item.ListingCarouselPlaceholder
import pl.lorretec.restaurantclub.databinding.FragmentListingBinding
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.recycler.DividerItemDecoration
import pl.lorretec.restaurantclub.utils.recycler.PlaceholderHonoringVerticalCollectionAdapter

class BlocksConfigurator(
    private val fragment: ListingFragment,
    private val blocksViewModel: BlocksViewModel,
    private val modificationsReady: Single<Unit>
) : ListingFragment.Configurator {

    private val disposables = CompositeDisposable()

    private val verticalCollectionAdapter =
        PlaceholderHonoringVerticalCollectionAdapter(ListingCarouselPlaceholder)

    override fun configure(binding: FragmentListingBinding) {
        modificationsReady.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { bindBlocks(binding) }
        ).addTo(disposables)

        // If the fragment is destroyed before modificationsReady emits, clearing disposes the
        // pending subscription, so bindBlocks never runs on a dead binding.
        fragment.doOnceOnLifecycleEvent(Lifecycle.Event.ON_DESTROY) { disposables.clear() }
    }

    private fun bindBlocks(binding: FragmentListingBinding) = binding.blocksRecycler.run {
        adapter = verticalCollectionAdapter
        addItemDecoration(createDecoration())

        blocksViewModel.blocks.observe(
            fragment,
            Observer { verticalCollectionAdapter.submitList(it) }
        )
    }

    private fun createDecoration() = DividerItemDecoration(
        fragment.resources.getDimensionPixelOffset(R.dimen.tiny_margin),
        0,
        R.layout.item_restaurants_album to R.layout.item_listing_header
    )
}
