/*
 * Gathers the contracts of the reservation summary screen. View model interfaces expose LiveData
 * for each section of the layout, with taps and clicks as plain methods. The sources supply a
 * daily or festival summary together with the current user as Rx Observables. The observer
 * receives a general summary response.
 */
package pl.lorretec.restaurantclub.reservation.summary

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import pl.lorretec.restaurantclub.payment.payu.PayUPaymentMethod
import pl.lorretec.restaurantclub.reservation.PermittedPaymentMethodType
import pl.lorretec.restaurantclub.reservation.summary.confirm.ConfirmFestivalExpensesSummaryViewModel
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.optional.Optional

interface ReservationSummaryContract {
    interface ExpensesViewModel {
        val expenseItemsData: LiveData<List<ExpenseItem>>

        val isAddDiscountVisible: LiveData<Boolean>
    }

    interface MotivatorViewModel {
        val motivator: LiveData<Label>
    }

    interface HeaderViewModel {
        val restaurantName: LiveData<Label>
        val restaurantAddress: LiveData<Label>

        fun onRestaurantAddressClick()
    }

    interface ExpensesSummaryViewModel {
        /**
         * Unlike the other members, these two are writable plain properties rather than LiveData,
         * so they are set from outside instead of observed.
         */
        var festivalCodeType: ConfirmFestivalExpensesSummaryViewModel.FestivalCodeType?
        var visaBenefitLink: String?
        val enableVisa: LiveData<Boolean>
        /**
         * The whole Prices value may be null, and each of its fields may be null as well.
         */
        val prices: LiveData<Prices?>
        val permittedPaymentMethodType: LiveData<List<PermittedPaymentMethodType>>

        /**
         * Holds each amount twice, as a display Label and as a raw Float. Each of the four is
         * nullable on its own.
         */
        data class Prices(
            val total: Label?,
            val toPay: Label?,
            val totalRaw: Float?,
            val toPayRaw: Float?
        )
    }

    interface InvoiceViewModel {
        val invoiceActionImage: LiveData<Image>
        val invoiceRecipientNumber: LiveData<Label>
    }

    interface InfoViewModel {
        val slotDate: LiveData<Label>
        val slotHour: LiveData<Label>
        val guestsCount: LiveData<Label>
    }


    interface ButtonViewModel {
        val buttonLabel: LiveData<Label>
    }

    interface SpecialNotesViewModel {
        val specialNotes: LiveData<String>
        val specialNotesVisibility: LiveData<Boolean>
        val isSpecialNotesSingleLine: LiveData<Boolean>
    }

    interface PercentDiscountViewModel {
        val percentDiscount: LiveData<Label>
    }

    interface MenusViewModel {
        val menusInfo: LiveData<Label>
    }

    /**
     * Card data arrives as LiveData, while onTap is the section's single action.
     */
    interface CreditCardViewModel {
        val payUMethod: LiveData<PayUPaymentMethod?>
        val cardIcon: LiveData<Image>
        val cardNumber: LiveData<Label?>
        val contentDisplayedChild: LiveData<Int>
        fun onTap()
    }

    /**
     * One row of the expenses list. unitPrice is optional, while title, image label and total
     * price are required by the types.
     */
    data class ExpenseItem(
        val title: Label,
        val imageLabel: Label,
        val unitPrice: Label?,
        val totalPrice: Label
    )

    /**
     * Both sources wrap the user in Optional, so a missing user arrives as an emitted value rather
     * than as no emission.
     */
    interface DayToDaySummarySource {
        val dailyReservationSummary: Observable<GetReservationSummaryResponse.GetDailyReservationSummaryResponse>
        val user: Observable<Optional<User>>
    }

    interface FestivalSummarySource {
        val festivalReservationSummary: Observable<GetReservationSummaryResponse.GetFestivalReservationSummaryResponse>
        val user: Observable<Optional<User>>
    }

    /**
     * Takes the general GetReservationSummaryResponse type rather than the daily or festival
     * response types the sources emit.
     */
    interface SummaryObserver {
        fun newReservationSummary(reservationSummary: GetReservationSummaryResponse)
    }
}
