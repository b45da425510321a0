/*
 * A full-screen dialog lets the user reserve a table at one restaurant during one festival, then
 * opens menu selection once the reservation exists. The restaurant and festival ids live in the
 * fragment arguments. They feed view models scoped to this fragment (the restaurant loader and the
 * reservation sender) and to the host activity (festival info and the table reservation loader).
 * onCreateView inflates the layout, registers controller handlers, wires the toolbar and the
 * header and button models, and then appends a table selection form. Each table reservation model
 * that the form's LiveData emits goes to the reservation form, the button label model and a layout
 * binder, so all three follow the same source.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.controller.handlers.ShowSessionExpiredDialogHandler
import pl.lorretec.restaurantclub.databinding.FragmentFullscreenReservationWidgetBinding
import pl.lorretec.restaurantclub.databinding.LayoutTableSelectionFormBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.PartitionIfNeededSlotsPresentationStrategy
import pl.lorretec.restaurantclub.reservation.TableReservationViewModel
import pl.lorretec.restaurantclub.reservation.TableSelectionFormLayoutBinder
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuActivity
import pl.lorretec.restaurantclub.restaurant.CreateReservationForm
import pl.lorretec.restaurantclub.restaurant.RestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.SharedRestaurantLoader
import pl.lorretec.restaurantclub.restaurant.menu.MenuDialogPopup
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsViewModel
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.RestaurantOngoingFestivalSourceAdapter
import pl.lorretec.restaurantclub.restaurant.utils.FestivalIdBundleProperty
import pl.lorretec.restaurantclub.restaurant.utils.RestaurantIdBundleProperty
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.JustValidValidable
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver

class FullscreenReservationWidgetFragment : DialogFragment() {

    /**
     * Backed by the fragment arguments under RESTAURANT_ID_KEY, so the value survives recreation.
     * It must be set, as newInstance does, before any lazy property or view model factory below
     * reads it.
     */
    private var restaurantId: RestaurantId by RestaurantIdBundleProperty(RESTAURANT_ID_KEY)
    private var festivalId: FestivalId by FestivalIdBundleProperty(FESTIVAL_ID_KEY)

    /**
     * Scoped to this fragment. The same factory type also builds reservationSender.
     */
    private val restaurantSource: SharedRestaurantLoader by viewModels {
        RestaurantDetailsViewModelsFactory(restaurantId)
    }

    /**
     * This is lazy because it needs requireActivity(). It is first read through headerViewModel or
     * buttonLabelViewModel in bindViewModels, after the fragment is attached.
     */
    private val festivalRestaurantInfoSource: FullscreenReservationWidgetContract.RestaurantOngoingFestivalSource by lazy {
        obtainFestivalRestaurantInfoSource()
    }

    private val reservationSender by viewModels<CreateReservationSender> {
        RestaurantDetailsViewModelsFactory(restaurantId)
    }

    private val headerViewModel by lazy {
        FullscreenReservationWidgetHeaderViewModel(festivalRestaurantInfoSource)
    }

    private val buttonLabelViewModel by lazy {
        FullscreenReservationWidgetButtonViewModel(festivalRestaurantInfoSource)
    }

    /**
     * Its reservation source is not known yet; handleTableReservationViewModel supplies it each
     * time the table reservation LiveData emits.
     */
    private val createReservationForm by lazy {
        CreateReservationForm.CreateFestivalReservationForm(festivalId, restaurantId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is applied here, in onCreate, ahead of the dialog being built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_RestaurantClub_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentFullscreenReservationWidgetBinding>(
            inflater, R.layout.fragment_fullscreen_reservation_widget, container, false
        ).apply {
            // LiveData-backed bindings in the layout stop updating when the view is destroyed, not
            // when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            bindHandlers()
            setUpToolbar()
            bindViewModels()
            // The form is appended last, so it comes after the views already in
            // fullscreenWidgetContent.
            setUpTableSelectionForm(inflater)
        }

        return binding.root
    }

    private fun FragmentFullscreenReservationWidgetBinding.setUpToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(fullscreenWidgetToolbar)
        }

        fullscreenWidgetToolbar.setNavigationOnClickListener {
            dialog?.dismiss()
        }

        fullscreenWidgetMenusInfoButton.setOnClickListener {
            openMenuDialog()
        }

        // The animator is tied to the fragment lifecycle, not the view lifecycle.
        DisappearingToolbarAnimator(
            fullscreenWidgetToolbar,
            fullscreenWidgetScrollableContent,
            fullscreenWidgetTitle
        ).let { lifecycle.addObserver(it) }
    }

    private fun FragmentFullscreenReservationWidgetBinding.bindViewModels() {
        this.headerViewModel = this@FullscreenReservationWidgetFragment.headerViewModel

        this.buttonLabelViewModel = this@FullscreenReservationWidgetFragment.buttonLabelViewModel

        // Links the form to the sender for as long as the view lives.
        viewLifecycleOwner.joinFormAndObserver(createReservationForm, reservationSender)

        // The send button's state is built from JustValidValidable together with the same sender
        // the form was joined to.
        this.buttonViewModel = SenderButtonViewModel(JustValidValidable, reservationSender)
    }

    private fun FragmentFullscreenReservationWidgetBinding.setUpTableSelectionForm(layoutInflater: LayoutInflater) {
        val tableSelectionFormLayout = inflateTableSelectionForm(layoutInflater)
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        fullscreenWidgetContent.addView(tableSelectionFormLayout, layoutParams)
    }

    private fun inflateTableSelectionForm(inflater: LayoutInflater): View {
        // No parent is given here because setUpTableSelectionForm adds the view with its own
        // layout params.
        val tableSelectionFormBinding = LayoutTableSelectionFormBinding.inflate(inflater, null, false)

        tableSelectionFormBinding.lifecycleOwner = viewLifecycleOwner

        // The loader is activity-scoped, so any other fragment in the same activity gets the same
        // instance.
        val tableReservationViewModel = obtainTableReservationLoader().tableReservationViewModel

        // Every emission rebuilds the strategy and binder and re-points the form and button label
        // at the new model.
        tableReservationViewModel.observe(viewLifecycleOwner, Observer {
            handleTableReservationViewModel(viewLifecycleOwner, tableSelectionFormBinding, it)
        })

        with(tableSelectionFormBinding.root) {
            setBackgroundResource(R.drawable.rounded_top_background)
            return this
        }
    }

    private fun handleTableReservationViewModel(
        viewLifecycleOwner: LifecycleOwner,
        tableSelectionFormBinding: LayoutTableSelectionFormBinding,
        tableReservationViewModel: TableReservationViewModel
    ) {
        createReservationForm.setReservationSource(tableReservationViewModel)
        buttonLabelViewModel.setReservationSource(tableReservationViewModel)

        // The slot presentation strategy is created first and then handed to the binder, which
        // binds the model to the form.
        PartitionIfNeededSlotsPresentationStrategy(viewLifecycleOwner, tableSelectionFormBinding)
            .let { TableSelectionFormLayoutBinder(
                viewLifecycleOwner, tableSelectionFormBinding, it) }
            .bind(tableReservationViewModel)
    }

    private fun bindHandlers() {
        // The handlers stay active only while the view lifecycle is. Errors and session expiry
        // show dialogs in the activity. A ReservationCreatedEvent starts ChooseMenuActivity with
        // the new reservation id.
        Controller.INSTANCE.bind(
            viewLifecycleOwner.lifecycle,
            DialogErrorHandler(requireActivity()),
            ShowSessionExpiredDialogHandler(requireActivity()),
            object : Controller.Handler<ReservationCreatedEvent>(ReservationCreatedEvent::class.java) {
                override fun handle(event: ReservationCreatedEvent) {
                    ChooseMenuActivity.start(requireContext(), event.reservationId)
                }
            }
        )
    }

    private fun openMenuDialog() {
        // Showing the popup through childFragmentManager makes it a child of this dialog under
        // MENU_DIALOG_TAG.
        MenuDialogPopup
            .newInstance(restaurantId, festivalId)
            .show(childFragmentManager, MENU_DIALOG_TAG)
    }

    /**
     * ViewModelProvider returns any existing instance from the activity's store. The freshly built
     * factory is used only when no instance exists yet.
     */
    private fun obtainTableReservationLoader() =
        ViewModelProvider(requireActivity(), RestaurantOngoingViewModelsFactory(restaurantId, restaurantSource))
            .get(OngoingFestivalTableReservationProviderLoader::class.java)

    /**
     * The activity-wide festivals model is wrapped in an adapter that narrows it to this
     * fragment's festivalId.
     */
    private fun obtainFestivalRestaurantInfoSource(): FullscreenReservationWidgetContract.RestaurantOngoingFestivalSource =
        ViewModelProvider(requireActivity(), RestaurantOngoingViewModelsFactory(restaurantId, restaurantSource))
            .get(OngoingFestivalsViewModel::class.java)
            .let { RestaurantOngoingFestivalSourceAdapter(festivalId, it) }

    companion object {
        private const val RESTAURANT_ID_KEY = "restaurantId"
        private const val FESTIVAL_ID_KEY = "festivalId"

        private const val MENU_DIALOG_TAG = "menus_info_dialog_tag"

        /**
         * Both ids are written into the fragment arguments through the bundle delegates before the
         * fragment is shown.
         */
        fun newInstance(festivalId: FestivalId, restaurantId: RestaurantId): FullscreenReservationWidgetFragment =
            FullscreenReservationWidgetFragment().apply {
                this.festivalId = festivalId
                this.restaurantId = restaurantId
            }
    }
}
