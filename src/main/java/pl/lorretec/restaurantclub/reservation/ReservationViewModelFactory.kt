/*
 * Builds the reservation flow's view models and senders for a single reservation id on behalf of
 * ViewModelProvider. create tests the requested class against each known type in order and
 * constructs the first match. It passes the id where the constructor takes one, plus a use case
 * wrapping a remote data source, then casts the result to T. A class matching no branch raises
 * IllegalArgumentException. Remote sources come from the application-wide factory, which is read
 * again on each access.
 */
package pl.lorretec.restaurantclub.reservation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.RemoteDataSourcesFactory
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.datasource.toUseCase
import pl.lorretec.restaurantclub.reservation.actions.cancel.CancelFestivalReservationViewModel
import pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationSender
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationViewModel
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuDailyFormSender
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuFormSender
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuViewModel
import pl.lorretec.restaurantclub.reservation.menu.UpdateReservationMenusUseCaseImpl
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummarySource
import pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday.ReservationSummaryReserveSender
import pl.lorretec.restaurantclub.reservation.summary.discount.DiscountCodeSender
import pl.lorretec.restaurantclub.reservation.summary.invoice.InvoiceSender
import pl.lorretec.restaurantclub.reservation.summary.invoice.UpdateReservationInvoiceInfoUseCase
import pl.lorretec.restaurantclub.reservation.summary.specialnotes.SpecialNotesSender
import pl.lorretec.restaurantclub.reservation.summary.specialnotes.UpdateReservationNotesUseCase
import pl.lorretec.restaurantclub.reservation.upsell.ConfirmUpSellsSender
import pl.lorretec.restaurantclub.reservation.upsell.MutableQuantitiesUpSellsSource

class ReservationViewModelFactory(private val reservationId: ReservationId) : ViewModelProvider.Factory {

    /**
     * This is a getter, not a stored value, so each create call reads the application's current
     * factory instead of one captured at construction.
     */
    private val remotesFactory: RemoteDataSourcesFactory get() = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY

    /**
     * Branches run top to bottom and match when modelClass is X or a supertype of X. Each branch
     * builds exactly the class it tested, so the result is a T and the cast holds. Asking for
     * ViewModel itself would hit the first branch and return a ChooseMenuViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            modelClass.isAssignableFrom(ChooseMenuViewModel::class.java) -> ChooseMenuViewModel(reservationId, DataSourceToUseCaseAdapter(remotesFactory.reservationWithMenus()))
            // This menu form sender and the special notes sender below both write through
            // updateFestivalReservation, each with its own wrapping use case.
            modelClass.isAssignableFrom(ChooseMenuFormSender::class.java) -> ChooseMenuFormSender(reservationId, UpdateReservationMenusUseCaseImpl(remotesFactory.updateFestivalReservation()))
            modelClass.isAssignableFrom(ChooseMenuDailyFormSender::class.java) -> ChooseMenuDailyFormSender(reservationId, DataSourceToUseCaseAdapter(remotesFactory.updateDailyMenu()))
            modelClass.isAssignableFrom(MutableQuantitiesUpSellsSource::class.java) -> MutableQuantitiesUpSellsSource(reservationId, DataSourceToUseCaseAdapter(remotesFactory.reservationUpSells()))
            // Besides its data source, the summary source needs a refresh use case from the user
            // manager provider, which is invoked anew on each creation.
            modelClass.isAssignableFrom(ReservationSummarySource::class.java) -> ReservationSummarySource(reservationId, DataSourceToUseCaseAdapter(remotesFactory.reservationSummary()), RestaurantClubApplication.USER_MANAGER_PROVIDER().toRefreshUseCase())
            modelClass.isAssignableFrom(ConfirmUpSellsSender::class.java) -> ConfirmUpSellsSender(reservationId, DataSourceToUseCaseAdapter(remotesFactory.updateFestivalUpSells()))
            // The next four types, from special notes through the confirmation view model, get no
            // reservation id; only their use cases are wired.
            modelClass.isAssignableFrom(SpecialNotesSender::class.java) -> SpecialNotesSender(
                UpdateReservationNotesUseCase.UpdateFestivalReservationNotes(remotesFactory.updateFestivalReservation()))
            modelClass.isAssignableFrom(InvoiceSender::class.java) -> InvoiceSender(
                UpdateReservationInvoiceInfoUseCase.UpdateFestivalReservationInvoiceInfoUseCase(remotesFactory.updateFestivalReservationInvoiceInfo()))
            // The discount sender is the only one that also receives the shared
            // Controller.INSTANCE.
            modelClass.isAssignableFrom(DiscountCodeSender::class.java) -> DiscountCodeSender(
                DataSourceToUseCaseAdapter(remotesFactory.redeemDiscountCode()), Controller.INSTANCE)
            modelClass.isAssignableFrom(ReservationConfirmationViewModel::class.java) -> ReservationConfirmationViewModel(RestaurantClubApplication.USER_MANAGER_PROVIDER().toUseCase())
            modelClass.isAssignableFrom(CancelFestivalReservationViewModel::class.java) -> CancelFestivalReservationViewModel(reservationId, DataSourceToUseCaseAdapter(remotesFactory.editReservation()))
            modelClass.isAssignableFrom(CancelReservationSender::class.java) -> CancelReservationSender(reservationId, DataSourceToUseCaseAdapter(remotesFactory.cancelReservation()))
            // The daily reserve sender wraps purchaseReservation in ConfirmDailyReservationUseCase
            // instead of the generic adapter, and it gets no reservation id.
            modelClass.isAssignableFrom(ReservationSummaryReserveSender::class.java) -> ReservationSummaryReserveSender(ConfirmDailyReservationUseCase(remotesFactory.purchaseReservation()))
            else -> throw IllegalArgumentException("Unknown view model class $modelClass")
        } as T
}
