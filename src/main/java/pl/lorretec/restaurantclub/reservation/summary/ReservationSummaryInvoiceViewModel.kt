/*
 * Maps each valid optional invoice number into two LiveData streams: the number shown as a label
 * and the icon for the invoice action. Both read the same Optional. A missing or blank number
 * gives an empty label and a plus icon. Any other number is shown and paired with an edit icon.
 */
package pl.lorretec.restaurantclub.reservation.summary

import androidx.annotation.VisibleForTesting
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.AttrTintableImage
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.image.ResImage
import pl.lorretec.restaurantclub.utils.label.orEmpty
import pl.lorretec.restaurantclub.utils.optional.Optional

class ReservationSummaryInvoiceViewModel(
    optionalInvoiceNumberInput: ReactiveInput<Optional<String>>
) : ReservationSummaryContract.InvoiceViewModel {

    override val invoiceRecipientNumber =
        optionalInvoiceNumberInput.validInput.map(::toRecipientNumber).toLiveData()

    override val invoiceActionImage =
        optionalInvoiceNumberInput.validInput.map(::toActionImage).toLiveData()

    @VisibleForTesting
    internal fun toRecipientNumber(optionalNumber: Optional<String>): Label {
        // Blank strings are treated like absence, so a value of "  " yields the same empty label
        // as a null value.
        return optionalNumber.value
            ?.takeIf { it.isNotBlank() }
            ?.let { Label.ofText(it) }
            .orEmpty()
    }

    @VisibleForTesting
    internal fun toActionImage(optionalNumber: Optional<String>): Image {
        // This uses the same blank test as toRecipientNumber, so the plus icon appears exactly
        // when the label is empty.
        val shouldAddNumber = optionalNumber.value.isNullOrBlank()
        return AttrTintableImage(
            image = ResImage(if (shouldAddNumber) {
                R.drawable.ic_plus_tertiary_small
            } else {
                R.drawable.ic_edit_tertiary
            }),
            tintColor = android.R.attr.textColorTertiary,
            styleRes = R.style.ThemeOverlay_RestaurantClub_TertiaryOnFloatingBackground
        )
    }

}
