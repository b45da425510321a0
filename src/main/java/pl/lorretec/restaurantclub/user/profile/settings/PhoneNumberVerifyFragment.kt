/*
 * Shows the phone verification Compose screen in a bottom sheet for a number passed in through its
 * arguments. showDialog stores the number, and onCreateView reads it back and hands it to
 * PhoneNumberVerifyScreen with a view model from the shared factory. While the view exists, the
 * Controller holds this fragment's lifecycle, an error handler and a handler for
 * UserPhoneUpdatedEvent, which shows a confirmation dialog whose OK button closes the sheet.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.user.profile.edit.phone.UserPhoneUpdatedEvent
import pl.lorretec.restaurantclub.utils.dialogs.doJust

class PhoneNumberVerifyFragment : BottomSheetDialogFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(requireContext()).apply {
    // Runs each time the view is created and hands the fragment lifecycle to the Controller with
    // both handlers: errors appear as dialogs on the activity, and phone updates trigger the
    // confirmation below.
    Controller.INSTANCE.bind(
      lifecycle,
      DialogErrorHandler(requireActivity()),
      ShowConfirmationDialogHandler()
    )
    setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    setContent {
      RcTheme {
        // The double bang throws if the sheet was created without showDialog, because only that
        // path sets PHONE_NUMBER_KEY.
        val phone = arguments?.getString(PHONE_NUMBER_KEY)!!
        // Trying again reopens the phone number form before closing this sheet. Dismissing only
        // closes it.
        PhoneNumberVerifyScreen(
          viewModel = viewModel(factory = RestaurantClubViewModelsFactory),
          phoneNumber = phone,
          onTryAgain = {
            PhoneNumberFormFragment.showDialog(parentFragmentManager, R.string.phone_number_form_screen_title)
            dismiss()
          },
          dismiss = {
            dismiss()
          }
        )
      }
    }
  }

  private inner class ShowConfirmationDialogHandler :
    Controller.Handler<UserPhoneUpdatedEvent>(UserPhoneUpdatedEvent::class.java) {
    /**
     * The dialog cannot be cancelled, so once the update event arrives, its OK button is the only
     * way this handler closes the sheet.
     */
    override fun handle(event: UserPhoneUpdatedEvent) {
      MaterialAlertDialogBuilder(requireContext())
        .setMessage(R.string.user_edit_phone_number_confirmation_title)
        .setPositiveButton(R.string.ok, doJust { dismiss() })
        .setCancelable(false)
        .create()
        .show()
    }
  }

  companion object {

    private const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"

    fun showDialog(fragmentManager: FragmentManager, phoneNumber: String) {
      PhoneNumberVerifyFragment()
        .apply {
          arguments = Bundle()
            .apply {
              putString(PHONE_NUMBER_KEY, phoneNumber)
            }
        }
        .show(fragmentManager, null)
    }
  }
}
