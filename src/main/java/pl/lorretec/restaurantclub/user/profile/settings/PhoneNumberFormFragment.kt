/*
 * Shows a phone-number form as a bottom-sheet dialog whose content is drawn with Compose.
 * showDialog stores the title resource id in the fragment arguments and shows the sheet.
 * onCreateView then binds the shared controller to this fragment's lifecycle with a dialog-based
 * error handler, and builds a ComposeView that gets its view model from the app's factory. The
 * view model and title go to the form screen, and the sheet is dismissed when the screen asks.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.ui.theme.RcTheme

class PhoneNumberFormFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Controller.INSTANCE.bind(lifecycle, DialogErrorHandler(requireActivity()))

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RcTheme {
                    val viewModel: PhoneNumberFormViewModel = viewModel(
                        factory = RestaurantClubViewModelsFactory
                    )
                    // The !! throws only when the fragment has no arguments at all; a missing key
                    // makes getInt return 0 instead.
                    PhoneNumberFormScreen(
                        screenTitleResId = arguments?.getInt(SCREEN_TITLE_RES_ID_KEY)!!,
                        viewModel = viewModel,
                        onDismissRequest = { dismiss() }
                    )
                }
            }
        }
    }

    companion object {
        private const val SCREEN_TITLE_RES_ID_KEY = "SCREEN_TITLE_RES_ID_KEY"
        /**
         * This is the entry point that sets the required title argument, so a bare constructor
         * call leaves the screen without it.
         */
        fun showDialog(fragmentManager: FragmentManager, titleResId: Int) {
            val phoneNumberFormFragment = PhoneNumberFormFragment()
            val params = Bundle().apply {
                putInt(SCREEN_TITLE_RES_ID_KEY, titleResId)
            }
            phoneNumberFormFragment.arguments = params
            phoneNumberFormFragment.show(fragmentManager, null)
        }
    }

}
