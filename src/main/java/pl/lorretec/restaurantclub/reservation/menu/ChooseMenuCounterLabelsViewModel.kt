/*
 * Sums the quantities from all counter inputs and turns that sum into toolbar, title and button
 * labels. One shared sum stream feeds all three labels, so the inputs are subscribed to only once.
 */
package pl.lorretec.restaurantclub.reservation.menu

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.label.ColorByRegexLabel

class ChooseMenuCounterLabelsViewModel(private val requiredCount: Int,
                                       currentCounts: List<ReactiveInput<Int>>) : ChooseMenuContract.CounterLabelsViewModel {

    /**
     * combineLatest hands values over as an untyped array, which is why each one is cast. It emits
     * only after every input has given a valid value. replay(1).refCount() keeps one upstream
     * subscription while any label is observed and replays the last sum to late observers.
     */
    private val countsSum = Observable.combineLatest(currentCounts.map(ReactiveInput<Int>::validInput)) { it.map { it as Int }.sum() }
            .replay(1).refCount()

    override val buttonLabel = countsSum.map(::toButtonLabel).toLiveData()

    override val titleLabel = countsSum.map(::toTitleLabel).toLiveData()

    override val toolbarLabel = countsSum.map(::toToolbarLabel).toLiveData()

    private fun toToolbarLabel(countSum: Int) = colorByRegexLabel(R.string.reservation_choose_menu_title_format, countSum)

    private fun toTitleLabel(countSum: Int) = colorByRegexLabel(R.string.reservation_choose_menu_extended_title_format, countSum)

    /**
     * The format gets the sum and then requiredCount as arguments, and any text in parentheses is
     * coloured grey.
     */
    private fun colorByRegexLabel(@StringRes stringRes: Int, countSum: Int): Label = ColorByRegexLabel(
            label = Label.ofRes(stringRes, countSum, requiredCount),
            color = R.color.graysMedium,
            patternString = "\\(.+\\)")

    private fun toButtonLabel(currentCountSum: Int): Label {
        // With requiredCount 4 and a sum of 1, this gives 3 and the invalid format. A sum of 4 or
        // more gives zero or less and the valid label.
        val count = requiredCount - currentCountSum
        return if (count > 0) {
            Label.ofRes(R.string.reservation_choose_menu_button_invalid_format, count)
        } else {
            Label.ofRes(R.string.reservation_choose_menu_button_valid)
        }
    }
}
