/*
 * Builds the choose-menu screen each time the view model emits a menus configuration. Every menu
 * gets a counter that starts at its preselected people count, and a component with plus and minus
 * buttons is inflated into the content container. One total-limit validable over all counters is
 * shared by every plus button and, inverted, by the send button. A non-null chef's menu id routes
 * the counters into the daily form and dailySender; otherwise the regular form and sender are
 * used. The observer is registered only by configure.
 */
package pl.lorretec.restaurantclub.reservation.menu

import android.view.ViewGroup
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.components.menu.ChoosableMenuComponent
import pl.lorretec.restaurantclub.databinding.ActivityChooseMenuBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.restaurant.menu.Menu
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.InvertingValidable
import pl.lorretec.restaurantclub.ui.form.MaxInputsTotalValidable
import pl.lorretec.restaurantclub.ui.form.MinInputsTotalValidable
import pl.lorretec.restaurantclub.ui.form.counter.Counter
import pl.lorretec.restaurantclub.ui.form.counter.ValuesIterator
import pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel
import pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModelImpl
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver

class ChoosableMenusConfigurator(
    private val activity: ChooseMenuActivity,
    private val reservationId: ReservationId,
    private val chooseMenuViewModel: ChooseMenuContract.ViewModel,
    private val sender: ChooseMenuFormSender,
    private val dailySender: ChooseMenuDailyFormSender,
    private val chefsMenuId: String?
) : ChooseMenuActivity.Configurator {

    override fun configure(binding: ActivityChooseMenuBinding) {
        chooseMenuViewModel.menusConfiguration.observe(activity) { handleConfiguration(binding, it) }
    }

    private fun handleConfiguration(
        binding: ActivityChooseMenuBinding,
        configuration: ChooseMenuContract.MenusConfiguration
    ) {
        val componentsConfigurations = toComponentsConfigurations(configuration)
        val counters = componentsConfigurations.map { it.counter }
        // Built from maxSelection and every counter, so the limit applies to the sum of all menus
        // rather than to each menu alone.
        val maxSelectionValidable = MaxInputsTotalValidable(configuration.maxSelection, counters)
        // This single instance goes to all components, so every plus button reacts to the same
        // combined state.
        val plusViewModel = CounterButtonViewModelImpl(maxSelectionValidable)

        insertComponents(binding, createComponents(componentsConfigurations, plusViewModel))

        // The button must use the same sender as the joined form, so both are chosen together in
        // each branch.
        if (chefsMenuId != null) {
            activity.joinFormAndObserver(
                ChooseDailyMenuForm(
                    reservationId = reservationId,
                    chefsMenuId = chefsMenuId,
                    inputs = counters,
                    componentsConfigurations = componentsConfigurations
                ), dailySender
            )
            binding.buttonViewModel = SenderButtonViewModel(InvertingValidable(maxSelectionValidable), dailySender)
        } else {
            activity.joinFormAndObserver(
                ChooseMenuForm(
                    reservationId = reservationId,
                    peopleCount = configuration.peopleCount,
                    inputs = counters
                ), sender
            )
            binding.buttonViewModel = SenderButtonViewModel(InvertingValidable(maxSelectionValidable), sender)
        }
        // The labels get the same limit and counters as the validable, so the shown totals match
        // what the buttons allow.
        binding.labelsViewModel = ChooseMenuCounterLabelsViewModel(configuration.maxSelection, counters)
    }

    private fun toComponentsConfigurations(configuration: ChooseMenuContract.MenusConfiguration) =
        configuration.menusWithSelection.map { (menu, peopleCount) ->
            ComponentConfiguration(
                menu = menu,
                counter = Counter(ValuesIterator.startingAt(peopleCount))
            )
        }

    private fun createComponents(
        componentsConfigurations: List<ComponentConfiguration>,
        plusViewModel: CounterButtonViewModel
    ) = componentsConfigurations.map { (menu, counter) ->
        ChoosableMenuComponent(
            lifecycleOwner = activity,
            counter = counter,
            plusButtonViewModel = plusViewModel,
            minusButtonViewModel = CounterButtonViewModelImpl(MinInputsTotalValidable(0, counter)),
            menu = menu
        )
    }

    private fun insertComponents(
        binding: ActivityChooseMenuBinding,
        components: List<Component>
    ) = components.onEach { component ->
        val view = component.createView(activity.layoutInflater)
        // Adding the view first guarantees that it has layout params, since the parent supplies
        // defaults when none are set, before they are cast to MarginLayoutParams.
        binding.menuContent.addView(view)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val horizontalMargin = activity.resources.getDimensionPixelOffset(R.dimen.box_horizontal_margin)
        val topMargin = activity.resources.getDimensionPixelOffset(R.dimen.twelve_margin)
        // Relative margins so the layout follows the text direction; the bottom margin is kept
        layoutParams.marginStart = horizontalMargin
        layoutParams.topMargin = topMargin
        layoutParams.marginEnd = horizontalMargin
        // Reassigning the params requests a new layout, so the changed margins take effect.
        view.layoutParams = layoutParams
    }

    /**
     * Pairs a menu with its counter; it is destructured when components are created and when the
     * daily request is built.
     */
    data class ComponentConfiguration(
        val menu: Menu,
        val counter: Counter
    )
}
