/*
 * Builds the expenses section of the reservation summary screen. It inflates the expenses layout
 * into the screen's scrollable container, sets its margins, binds two view models, fills a
 * recycler with expense rows and, when the flag allows, enables an add-discount button. configure
 * runs these steps in a fixed order, and each later step uses the binding returned by inflation.
 * All LiveData observers use the activity as lifecycle owner, so they stop receiving updates when
 * the activity is destroyed.
 */
package pl.lorretec.restaurantclub.reservation.summary

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding
import pl.lorretec.restaurantclub.databinding.ItemSummaryExpenseBinding
import pl.lorretec.restaurantclub.databinding.LayoutReservationSummaryExpensesBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel
import pl.lorretec.restaurantclub.reservation.summary.confirm.VisaExpandableContainer
import pl.lorretec.restaurantclub.reservation.summary.discount.DiscountCodeClickListener
import pl.lorretec.restaurantclub.utils.recycler.DividerItemDecoration
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter
import timber.log.Timber

/**
 * paymentSummaryViewModel may be null; it is only handed on to the discount click listener.
 */
class ExpensesConfigurator(
    internal val activity: ReservationSummaryActivity,
    private val reservationId: ReservationId,
    private val viewModel: ReservationSummaryContract.ExpensesViewModel,
    private val summaryViewModel: ReservationSummaryContract.ExpensesSummaryViewModel,
    private val shouldEnableAddingDiscount: Boolean,
    private val paymentSummaryViewModel: PaymentSummaryViewModel?,
) : ReservationSummaryActivity.Configurator {

    /**
     * Inflation has to come first, since binding, the recycler and the discount button all use the
     * returned expenses binding.
     */
    override fun configure(binding: ActivityReservationSummaryBinding) {
        val expensesBinding = inflateExpensesLayout(binding)
        bindViewModels(expensesBinding, viewModel, summaryViewModel)
        configureRecyclerWithData(expensesBinding.reservationSummaryExpensesRecycler, viewModel)

        if (shouldEnableAddingDiscount) {
            enableDiscountButton(expensesBinding)
        }
    }

    /**
     * With attachToRoot set to true, the layout is added to the container at once, so its root
     * already has layout params from the parent when applyStyling reads them.
     */
    private fun inflateExpensesLayout(binding: ActivityReservationSummaryBinding): LayoutReservationSummaryExpensesBinding =
        LayoutReservationSummaryExpensesBinding.inflate(
            activity.layoutInflater,
            binding.reservationSummaryScrollableContentContainer,
            true,
        ).apply {
            applyStyling(root)
        }

    private fun bindViewModels(
        binding: LayoutReservationSummaryExpensesBinding,
        expensesViewModel: ReservationSummaryContract.ExpensesViewModel,
        expensesSummaryViewModel: ReservationSummaryContract.ExpensesSummaryViewModel,
    ) {
        // Without a lifecycle owner, binding expressions that read LiveData would not refresh the
        // views.
        binding.lifecycleOwner = activity
        binding.viewModel = expensesViewModel
        binding.summaryViewModel = expensesSummaryViewModel
        // The observer can fire many times. Each true value with a non-null festivalCodeType
        // replaces the composed content, while a false, null or missing code type leaves the
        // existing content as it is.
        expensesSummaryViewModel.enableVisa.observe(activity) { enableVisa ->
            if (enableVisa != true) return@observe
            val festivalCodeType = expensesSummaryViewModel.festivalCodeType ?: return@observe

            binding.visaExpandableContainer.setContent {
                VisaExpandableContainer(
                    festivalCodeType = festivalCodeType,
                    onDiscountCodeButtonClick = {
                        expensesSummaryViewModel.visaBenefitLink?.takeIf { it.isNotEmpty() }?.let { url ->
                            try {
                                Intent(Intent.ACTION_VIEW, url.toUri()).also(activity::startActivity)
                            } catch (e: ActivityNotFoundException) {
                                Timber.w(e, "No activity can open visaBenefitLink: $url")
                            }
                        }
                    },
                    onRegulationsButtonClick = {
                        Intent(Intent.ACTION_VIEW, "https://app-host.example/regulations".toUri()).also(activity::startActivity)
                    },
                )
            }
        }
    }

    private fun enableDiscountButton(expensesBinding: LayoutReservationSummaryExpensesBinding) {
        expensesBinding.reservationSummaryAddDiscountButton.setOnClickListener(
            DiscountCodeClickListener(reservationId, activity, paymentSummaryViewModel)
        )
        // The non-null assertion throws if the LiveData ever emits null.
        viewModel.isAddDiscountVisible.observe(activity) { shouldAddDiscountButtonBeVisible ->
            expensesBinding.reservationSummaryAddDiscountButton.isVisible = shouldAddDiscountButtonBeVisible!!
        }
    }

    private fun applyStyling(view: View) {
        // The cast assumes the parent container supplies MarginLayoutParams. Start, top and end
        // are overwritten, and the existing bottom margin is read first so it is kept.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val boxHorizontalMargin = activity.resources.getDimensionPixelSize(R.dimen.box_horizontal_margin)
        val twelveMargin = activity.resources.getDimensionPixelSize(R.dimen.twelve_margin)
        val originalBottomMargin = layoutParams.bottomMargin

        layoutParams.updateMarginsRelative(
            start = boxHorizontalMargin,
            top = twelveMargin,
            end = boxHorizontalMargin,
            bottom = originalBottomMargin,
        )

        // Assigning the params back makes the view request a layout pass with the new margins.
        view.layoutParams = layoutParams
    }

    private fun configureRecyclerWithData(
        recyclerView: RecyclerView,
        viewModel: ReservationSummaryContract.ExpensesViewModel,
    ) {
        val adapter = createAdapter()
        recyclerView.addItemDecoration(createDivider())
        recyclerView.adapter = adapter
        // Each emission replaces the adapter's whole list, which starts out empty until the first
        // value arrives.
        viewModel.expenseItemsData.observe(activity) { expenseItems ->
            adapter.setItemsAndNotify(expenseItems)
        }
    }

    private fun createDivider(): DividerItemDecoration {
        return DividerItemDecoration(
            activity.resources.getDimensionPixelSize(R.dimen.large_margin),
            0,
            R.layout.item_summary_expense to R.layout.item_summary_expense,
        )
    }

    private fun createAdapter() =
        ViewBindingAdapter<ReservationSummaryContract.ExpenseItem, ItemSummaryExpenseBinding>(
            viewType = R.layout.item_summary_expense,
            items = emptyList(),
        ) { item, binding ->
            binding.item = item
            // Running pending bindings at once means a recycled row shows its new item straight
            // away, rather than its old data until the next frame.
            binding.executePendingBindings()
        }
}
