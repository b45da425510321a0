/*
 * Builds the festivals block of the discovery screen and puts it into the fragment's bottom-sheet
 * container at a given position. The constructor registers lifecycle hooks: the view model fetches
 * on resume, and subscriptions are cleared on destroy. configure inflates the block, then listens
 * for festival items on the main thread and appends one carousel view per item, followed by a
 * divider. Tapping an item posts its click event to the controller, which is bound to an
 * OpenFestivalProfileHandler for the fragment's view lifecycle.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import pl.lorretec.restaurantclub.components.divider.SectionTwoColoredDividerComponent
import pl.lorretec.restaurantclub.config.ClientConfigManager
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding
import pl.lorretec.restaurantclub.databinding.ItemListingCarouselBinding
import pl.lorretec.restaurantclub.databinding.LayoutDiscoveryFestivalListingBinding
import pl.lorretec.restaurantclub.discovery.DiscoveryContract
import pl.lorretec.restaurantclub.discovery.DiscoveryFestivalListingViewModel
import pl.lorretec.restaurantclub.festival.OpenFestivalProfileHandler
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.user.profile.invite.InviteMemberActivity
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

class FestivalsListingConfigurator(
    private val fragment: Fragment,
    private val positionIndex: Int,
    private val viewModel: DiscoveryFestivalListingViewModel,
    private val controller: Controller = Controller.INSTANCE,
    private val crashReporter: CrashReporter = CrashReporter.INSTANCE,
    private val clientConfigManager: ClientConfigManager
) : DiscoveryContract.Configurator {

    /**
     * Holds the item subscription made in configure, so the destroy hook can end it.
     */
    private val disposables = CompositeDisposable()

    init {
        fragment.doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, viewModel::fetch)
        // clear disposes the held subscriptions but leaves the composite reusable.
        fragment.doOnceOnLifecycleEvent(Lifecycle.Event.ON_DESTROY, disposables::clear)
    }

    override fun configure(binding: FragmentDiscoveryBinding) {
        val container = createComponent(binding)
        // positionIndex counts the container's existing children; addView throws if it is greater
        // than that count.
        binding.bottomSheetScrollableContainer.addView(container, positionIndex)

        // Items are appended below earlier children and earlier item views are not removed. An
        // error goes to the crash reporter and ends this subscription.
        viewModel.festivalItems.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ inflateItems(binding, it, container) }, crashReporter::report)
            .addTo(disposables)

        controller.bind(
            fragment.viewLifecycleOwner.lifecycle,
            OpenFestivalProfileHandler(fragment.requireContext())
        )
    }

    private fun createComponent(fragmentBinding: FragmentDiscoveryBinding): ViewGroup {
        val binding = LayoutDiscoveryFestivalListingBinding.inflate(LayoutInflater.from(fragmentBinding.root.context))

        // When the flag is off, the banner button keeps the visibility it was inflated with.
        if (clientConfigManager.mgmEnabled) {
            binding.mgmBannerButton.visibility = View.VISIBLE
            binding.mgmBannerButton.setOnClickListener {
                InviteMemberActivity.start(fragment.requireContext())
            }
        }
        binding.lifecycleOwner = fragmentBinding.lifecycleOwner
        binding.viewModel = viewModel
        // The cast throws if the layout's root is not a ViewGroup.
        return binding.root as ViewGroup
    }

    private fun inflateItems(
        fragmentBinding: FragmentDiscoveryBinding,
        items: List<CarouselListingItem>,
        container: ViewGroup
    ) {
        // For an empty list, nothing is added, not even the divider. Three items add three
        // carousel views and then one divider.
        if (items.isNotEmpty()) {
            items.map { inflateItemComponent(fragmentBinding, it, fragment.layoutInflater) }
                .forEach { container.addView(it) }

            container.addView(SectionTwoColoredDividerComponent().createView(fragment.layoutInflater))
        }
    }

    private fun inflateItemComponent(
        fragmentBinding: FragmentDiscoveryBinding,
        item: CarouselListingItem,
        inflater: LayoutInflater
    ): View {
        // No parent is passed, so the view gets the container's default layout params when it is
        // added.
        val binding = ItemListingCarouselBinding.inflate(inflater)
        binding.lifecycleOwner = fragmentBinding.lifecycleOwner
        binding.item = item

        binding.root.setOnClickListener { controller.post(item.clickEvent) }
        return binding.root
    }
}
