/*
 * Sets up the reservation footer on a restaurant details screen and opens the reservation widget
 * once variant tables have loaded. configure registers controller handlers against the activity
 * lifecycle, inflates a footer into the details root, wires the footer's button view model and
 * pushes the view pager up by the footer height. One RequestOnTapReservableSourceDecorator
 * wrapping the restaurant reservable source is shared by the provider loader and the footer's
 * sender. The table-loaded handler then shows the widget fragment with the ids, table info and
 * chef's menu id passed to the constructor.
 */
package pl.lorretec.restaurantclub.restaurant

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.UnverifiedAccessEvent
import pl.lorretec.restaurantclub.controller.handlers.StartLoginFlowHandler
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding
import pl.lorretec.restaurantclub.databinding.LayoutShowReservationWidgetFooterBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.RequestOnTapReservableSourceDecorator
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.VariantTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.festival.VariantAvailableTablesLoadedEvent
import pl.lorretec.restaurantclub.restaurant.reservation.ReservationWidgetFragment
import pl.lorretec.restaurantclub.restaurant.utils.IsReservableValidable
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.user.mail.MailConfirmationActivity

class ReservationWidgetConfigurator(
    private val activity: DetailsActivity,
    private val restaurantId: RestaurantId,
    private val festivalId: FestivalId?,
    private val restaurantReservableSource: DetailsContract.RestaurantReservableSource,
    private val variantTableReservationProviderLoader: VariantTableReservationProviderLoader,
    private val tableInfo: Reservation?,
    private val chefsMenuId: String?
) : DetailsActivity.Configurator {

    override fun configure(binding: ActivityDetailsBinding) {
        // Handlers are bound before the footer exists, so the table-loaded handler is already
        // registered when the footer button first becomes usable.
        bindHandlers()

        val footer = createShowReservationWidgetFooter(binding.restaurantDetailsRoot)

        bindFooter(footer)
        makeRoomForFooter(binding)
    }

    private fun bindHandlers() {
        Controller.INSTANCE.bind(
            activity.lifecycle,
            StartLoginFlowHandler(activity),
            object : Controller.Handler<UnverifiedAccessEvent>(UnverifiedAccessEvent::class.java) {
                override fun handle(event: UnverifiedAccessEvent) {
                    activity.startActivity(MailConfirmationActivity.intent(activity))
                }
            },
            object : Controller.Handler<VariantAvailableTablesLoadedEvent>(VariantAvailableTablesLoadedEvent::class.java) {
                override fun handle(event: VariantAvailableTablesLoadedEvent) {
                    showReservationWidget()
                }
            }
        )
    }

    private fun createShowReservationWidgetFooter(container: ViewGroup): LayoutShowReservationWidgetFooterBinding {
        // Passing true attaches the footer to the details root at once, so no separate addView
        // call is needed.
        return DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.layout_show_reservation_widget_footer,
            container,
            true
        )
    }

    private fun bindFooter(footer: LayoutShowReservationWidgetFooterBinding) {
        // The same decorator instance goes to the loader and to the sender, so both work from one
        // request source.
        val requestSource = RequestOnTapReservableSourceDecorator(restaurantReservableSource)

        variantTableReservationProviderLoader.setRequestSource(requestSource)

        // Without a lifecycle owner, LiveData used in the footer's bindings would not update the
        // views.
        footer.lifecycleOwner = activity

        footer.buttonViewModel = SenderButtonViewModel(
            IsReservableValidable(restaurantReservableSource),
            VariantTableReservationSender(requestSource, variantTableReservationProviderLoader)
        )
    }

    private fun makeRoomForFooter(binding: ActivityDetailsBinding) {
        val viewPager = binding.restaurantDetailsViewPager

        // The cast throws if the pager's parent does not supply MarginLayoutParams.
        val layoutParams = viewPager.layoutParams as ViewGroup.MarginLayoutParams

        // The margin matches the widget height dimension, so the footer does not cover the pager's
        // bottom content.
        layoutParams.bottomMargin = activity.resources.getDimensionPixelOffset(R.dimen.reservation_widget_height)

        // Setting the params again makes the view request a new layout with the changed margin.
        viewPager.layoutParams = layoutParams
    }

    private fun showReservationWidget() {
        ReservationWidgetFragment
            .newInstance(restaurantId, festivalId, tableInfo, chefsMenuId)
            .show(activity.supportFragmentManager, RESERVATION_WIDGET_TAG)
    }

    companion object {
        /**
         * The fragment manager registers the widget under this tag.
         */
        const val RESERVATION_WIDGET_TAG = "reservation_widget_tag"
    }
}
