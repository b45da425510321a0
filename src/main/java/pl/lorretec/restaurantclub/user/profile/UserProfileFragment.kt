/*
 * Builds the user profile screen and routes its button actions. onCreateView inflates the
 * data-bound layout, attaches the actions, header and MgM view models, and wires the edit button
 * directly. The other actions go through the shared Controller.INSTANCE. onAttach binds that
 * controller to handlers scoped to the fragment's lifecycle, and each handler turns one event type
 * into an activity launch, a URL intent, a Facebook page open or a logout confirmation dialog.
 * onAttach runs before onCreateView, so the handlers are registered before the ActionsViewModel
 * that receives the same controller is created.
 */
package pl.lorretec.restaurantclub.user.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import pl.lorretec.restaurantclub.BuildConfig
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.OpenUrlEvent
import pl.lorretec.restaurantclub.controller.handlers.OpenFacebookPageHandler
import pl.lorretec.restaurantclub.controller.handlers.implicitIntentHandler
import pl.lorretec.restaurantclub.databinding.FragmentUserProfileBinding
import pl.lorretec.restaurantclub.datasource.toUseCase
import pl.lorretec.restaurantclub.document.DocumentUri
import pl.lorretec.restaurantclub.payment.method.ChoosePaymentMethodActivity
import pl.lorretec.restaurantclub.payment.method.ChoosePaymentUiMode
import pl.lorretec.restaurantclub.reservation.list.MyReservationActivity
import pl.lorretec.restaurantclub.user.profile.UserProfileContract.HelpButtonClickEvent
import pl.lorretec.restaurantclub.user.profile.UserProfileContract.InviteMemberEvent
import pl.lorretec.restaurantclub.user.profile.UserProfileContract.LogoutClickEvent
import pl.lorretec.restaurantclub.user.profile.UserProfileContract.MyDiscountEvent
import pl.lorretec.restaurantclub.user.profile.UserProfileContract.MyReservationEvent
import pl.lorretec.restaurantclub.user.profile.UserProfileContract.PaymentMethodsClickEvent
import pl.lorretec.restaurantclub.user.profile.discount.MyDiscountsActivity
import pl.lorretec.restaurantclub.user.profile.help.HelpActivity
import pl.lorretec.restaurantclub.user.profile.invite.InviteMemberActivity
import pl.lorretec.restaurantclub.user.profile.settings.UserSettingsActivity
import pl.lorretec.restaurantclub.utils.dialogs.doJust

class UserProfileFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner rather than the fragment makes data-bound observers follow the
        // view's lifetime, so they stop when the view is destroyed even if the fragment lives on.
        val binding = FragmentUserProfileBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }

        // Built directly instead of through ViewModelProvider, so each new view gets a fresh
        // instance; the document URIs are resolved once here from the current context.
        binding.actionsViewModel = ActionsViewModel(
            controller = Controller.INSTANCE,
            appUrls = RestaurantClubApplication.APP_URLS,
            legalUri = DocumentUri.Factory(requireContext()).regulationMain(),
            privacyUri = DocumentUri.Factory(requireContext()).privacyPolicy(),
            appVersionName = BuildConfig.VERSION_NAME
        )
        // Also created per view, taking a use case from USER_MANAGER_PROVIDER at the moment the
        // view is built.
        binding.headerViewModel = createHeaderViewModel()
        binding.mgmViewModel = obtainMgMViewModel()

        setOnButtonClickListener(binding)

        return binding.root
    }

    private fun setOnButtonClickListener(binding: FragmentUserProfileBinding) {
        // The edit button bypasses the controller and starts the settings screen itself.
        binding.userProfileHeader.userProfileEditButton.setOnClickListener {
            UserSettingsActivity.start(requireContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Handlers are tied to the fragment's lifecycle, not viewLifecycleOwner, so they stay
        // bound across view recreation. The attach context passed in is captured by each handler.
        Controller.INSTANCE.bind(
            toLifecycle = lifecycle,
            handlers = arrayOf(
                implicitIntentHandler<OpenUrlEvent>(
                    context = context,
                    errorText = R.string.user_profile_url_opening_failure_message,
                    configureIntent = {
                        toUriIntent(it)
                    }
                ),
                LogoutHandler(
                    context = context,
                    logoutViewModel = obtainLogoutViewModel()
                ),
                object : Controller.Handler<PaymentMethodsClickEvent>(
                    PaymentMethodsClickEvent::class.java
                ) {
                    override fun handle(event: PaymentMethodsClickEvent) {
                        // Needs requireActivity because the result-returning start is made on the
                        // hosting activity; Management mode opens the chooser for managing payment
                        // methods.
                        ChoosePaymentMethodActivity.startForResult(
                            requireActivity(),
                            ChoosePaymentUiMode.Management
                        )
                    }
                },
                object : Controller.Handler<HelpButtonClickEvent>(HelpButtonClickEvent::class.java) {
                    override fun handle(event: HelpButtonClickEvent) {
                        // Uses the context captured in onAttach rather than requireContext, so it
                        // does not depend on the fragment still being attached when the event
                        // arrives.
                        val intent = Intent(context, HelpActivity::class.java)
                        context.startActivity(intent)
                    }
                },
                OpenFacebookPageHandler(
                    context = context,
                    onNoActivityToHandle = {
                        Toast.makeText(
                            context,
                            R.string.user_profile_url_opening_failure_message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                ),
                MyReservationHandler(context = context),
                InviteMemberHandler(context = context),
                MyDiscountHandler(context = context)
            )
        )
    }

    /**
     * requireContext throws if the fragment is detached, so this is only valid while the fragment
     * is attached. The built URL is converted to a string and parsed back into a Uri.
     */
    private fun OpenUrlEvent.toUri(): Uri {
        return Uri.parse(url.build(requireContext()).toString())
    }

    /**
     * ACTION_VIEW with a Uri leaves the choice of app to the system, for example a browser for an
     * http address.
     */
    private fun toUriIntent(event: OpenUrlEvent): Intent {
        return Intent(Intent.ACTION_VIEW, event.toUri())
    }

    /**
     * Asks for confirmation before logging out, so a single tap on the logout action never logs
     * the user out by itself.
     */
    private class LogoutHandler(
        private val context: Context,
        private val logoutViewModel: UserProfileContract.LogoutViewModel
    ) : Controller.Handler<LogoutClickEvent>(LogoutClickEvent::class.java) {

        /**
         * Only the positive button calls onLogOutConfirmed; the negative button has a null
         * listener and just dismisses the dialog.
         */
        override fun handle(event: LogoutClickEvent) {
            MaterialAlertDialogBuilder(context)
                .setMessage(R.string.user_profile_logout_confirmation_title)
                .setPositiveButton(
                    R.string.user_profile_logout_confirmation_button,
                    doJust { logoutViewModel.onLogOutConfirmed() }
                )
                .setNegativeButton(R.string.cancel_label, null)
                .create()
                .show()
        }
    }

    /**
     * Opens the invite screen from the attach context whenever an InviteMemberEvent is raised.
     */
    private class InviteMemberHandler(
        val context: Context
    ) : Controller.Handler<InviteMemberEvent>(InviteMemberEvent::class.java) {

        override fun handle(event: InviteMemberEvent) {
            InviteMemberActivity.start(context)
        }
    }

    /**
     * Opens the reservations list from the attach context whenever a MyReservationEvent is raised.
     */
    private class MyReservationHandler(
        val context: Context
    ) : Controller.Handler<MyReservationEvent>(MyReservationEvent::class.java) {

        override fun handle(event: MyReservationEvent) {
            MyReservationActivity.start(context)
        }
    }

    /**
     * Opens the discounts screen from the attach context whenever a MyDiscountEvent is raised.
     */
    private class MyDiscountHandler(
        val context: Context
    ): Controller.Handler<MyDiscountEvent>(MyDiscountEvent::class.java){

        override fun handle(event: MyDiscountEvent) {
            MyDiscountsActivity.start(context)
        }
    }

    private fun createHeaderViewModel(): UserHeaderViewModel {
        return UserHeaderViewModel(
            getUserUseCase = RestaurantClubApplication.USER_MANAGER_PROVIDER().toUseCase()
        )
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance is returned across
     * configuration changes, unlike the directly constructed actions and header models.
     */
    private fun obtainLogoutViewModel(): UserProfileContract.LogoutViewModel {
        return ViewModelProvider(this, RestaurantClubViewModelsFactory)
            .get(LogoutViewModel::class.java)
    }

    /**
     * Same fragment scope as the logout model, so repeated onCreateView calls reuse one MgM
     * instance.
     */
    private fun obtainMgMViewModel(): UserProfileContract.MgMViewModel {
        return ViewModelProvider(this, RestaurantClubViewModelsFactory)
            .get(MgMViewModel::class.java)
    }
}
