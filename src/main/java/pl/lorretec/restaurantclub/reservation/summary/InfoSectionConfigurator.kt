/*
 * Builds the reservation summary's info block inside the activity's scrollable content container.
 * configure inflates and attaches the layout, sets its side and top margins, and binds four view
 * models so the layout's expressions can read them. The menu button opens a menu dialog keyed by
 * the reservation id. When notes are editable, tapping the notes view is handed to
 * SpecialNotesClickListener, and an observer of the notes keeps the end icon in step with whether
 * any notes exist. Inflation must come first, since binding and listeners act on the binding it
 * returns.
 */
package pl.lorretec.restaurantclub.reservation.summary

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding
import pl.lorretec.restaurantclub.databinding.LayoutReservationSummaryInfoBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.InfoViewModel
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.MenusViewModel
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.PercentDiscountViewModel
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.SpecialNotesViewModel
import pl.lorretec.restaurantclub.reservation.summary.specialnotes.SpecialNotesClickListener
import pl.lorretec.restaurantclub.restaurant.menu.MenuDialogPopup
import pl.lorretec.restaurantclub.utils.image.AttrTintableImage
import pl.lorretec.restaurantclub.utils.image.ResImage
import pl.lorretec.restaurantclub.utils.view.updateDrawablesWithIntrinsicBounds

class InfoSectionConfigurator(
    private val activity: ReservationSummaryActivity,
    private val reservationId: ReservationId,
    private val viewModel: InfoViewModel,
    private val menusViewModel: MenusViewModel?,
    private val discountViewModel: PercentDiscountViewModel?,
    private val specialNotesViewModel: SpecialNotesViewModel,
    private val specialNotesEditable: Boolean
) : ReservationSummaryActivity.Configurator {

    /**
     * Order matters: inflating attaches the section, bind sets the view models, and only then are
     * the edit hooks added. When specialNotesEditable is false, the notes view gets no click
     * listener and no end icon from this class.
     */
    override fun configure(binding: ActivityReservationSummaryBinding) {
        val infoSectionBinding = inflateInfoSectionLayout(binding)
        bind(infoSectionBinding)

        if (specialNotesEditable) {
            makeSpecialNotesEditable(infoSectionBinding)
        }
    }

    private fun inflateInfoSectionLayout(binding: ActivityReservationSummaryBinding): LayoutReservationSummaryInfoBinding {
        val container = binding.reservationSummaryScrollableContentContainer
        // Passing true for attachToParent appends the section to the end of the container right
        // away, so sections appear in the order the configurators run.
        return LayoutReservationSummaryInfoBinding.inflate(
            activity.layoutInflater,
            container,
            true
        ).apply {
            root.applyStyling()
        }
    }

    private fun bind(infoSectionBinding: LayoutReservationSummaryInfoBinding) =
        infoSectionBinding.run {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = activity
            this.viewModel = this@InfoSectionConfigurator.viewModel
            this.menusViewModel = this@InfoSectionConfigurator.menusViewModel
            this.percentDiscountViewModel = discountViewModel
            this.specialNotesViewModel = this@InfoSectionConfigurator.specialNotesViewModel

            menuInfoButton.setOnClickListener {
                showMenuDialog(reservationId)
            }
        }

    private fun View.applyStyling() {
        // The cast throws ClassCastException unless the container gave the root margin-capable
        // params. Reassigning layoutParams makes the view request a new layout.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {

            val horizontalMargin = activity.resources.getDimensionPixelSize(R.dimen.box_horizontal_margin)
            val topMarginForTitles = activity.resources.getDimensionPixelSize(R.dimen.twelve_margin)

            marginStart = horizontalMargin
            topMargin = topMarginForTitles
            marginEnd = horizontalMargin
            // keeps the existing bottom margin
            bottomMargin = bottomMargin
        }
    }

    private fun showMenuDialog(reservationId: ReservationId) {
        MenuDialogPopup.newInstance(reservationId)
            .show(activity.supportFragmentManager, MENU_DIALOG_TAG)
    }

    private fun makeSpecialNotesEditable(infoBinding: LayoutReservationSummaryInfoBinding) {
        val specialNotesView = infoBinding.reservationSummarySpecialNotes
        specialNotesView.setOnClickListener(SpecialNotesClickListener(activity, reservationId))

        // Tied to the activity's lifecycle, so values arrive only while it is started and stop
        // once it is destroyed. Each new notes value swaps the end drawable.
        specialNotesViewModel.specialNotes.observe(activity) { specialNotes ->

            specialNotesView.updateDrawablesWithIntrinsicBounds(end = resolveEndDrawable(specialNotes))
        }
    }

    private fun resolveEndDrawable(notes: String): Drawable? {
        // Blank means empty or only whitespace: "" or "  " shows the plus icon, while "no nuts"
        // shows the edit icon.
        val icon = if (notes.isBlank()) R.drawable.ic_plus_tertiary_small else R.drawable.ic_edit_tertiary
        return AttrTintableImage(
            ResImage(icon),
            android.R.attr.textColorTertiary,
            R.style.ThemeOverlay_RestaurantClub_TertiaryOnFloatingBackground
        )
            .build(activity)
    }

    companion object {

        /**
         * Fragment manager tag the menu dialog is shown under.
         */
        private const val MENU_DIALOG_TAG = "menu_dialog_tag"
    }
}
