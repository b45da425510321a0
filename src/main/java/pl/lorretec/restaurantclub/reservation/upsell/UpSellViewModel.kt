/*
 * Turns a stream of up-sell quantity maps into list rows, a validity flag and a free-drink counter
 * label. On each emission of upSellsWithQuantity, the upSells pipeline first updates
 * festivalDrinksCurrentCounter and both subjects. It then sorts festival drinks first, inserts a
 * header and maps every entry to an adapter. festivalDrinkLabel subscribes separately to the same
 * source and recomputes the count itself.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.UpSell
import pl.lorretec.restaurantclub.reservation.upsell.items.SelectedUpSellItemAdapter
import pl.lorretec.restaurantclub.reservation.upsell.items.UpSellItemAdapter
import pl.lorretec.restaurantclub.reservation.upsell.items.UpSellItemHeaderAdapter
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.ofUrl
import pl.lorretec.restaurantclub.utils.recycler.MultiTypeData

class UpSellViewModel(
    private val upSellsSource: UpSellContract.UpSellsSource
) : UpSellContract.ViewModel, Validable {

    /**
     * The upSells doOnNext writes this for each emission before the map turns that emission into
     * items, so the enabled check in toItemAdapter sees the current count.
     */
    private var festivalDrinksCurrentCounter: Int = 0
    private val festivalDrinksEnabledSubject = BehaviorSubject.createDefault(true)
    /**
     * Starts valid, so the form passes until an emission that contains festival drinks sets it.
     */
    private val isValidSubject = BehaviorSubject.createDefault(true)
    override val festivalDrinksEnabled: LiveData<Boolean> = festivalDrinksEnabledSubject.toLiveData()

    override val upSells: LiveData<MultiTypeData> = upSellsSource.upSellsWithQuantity
        .doOnNext { upSellWithQuantities ->
            val containsFestivalDrinks = upSellsSource.response.upSells.count { it.festivalDrink } > 0
            if (containsFestivalDrinks) {
                val resultGuestCount = upSellsSource.response.guestCount
                val selectedFestivalDrinks = upSellWithQuantities.filter { it.key.festivalDrink }.map { it.value }.sum()
                festivalDrinksCurrentCounter = selectedFestivalDrinks
                // Valid only when the selected festival drinks equal the guest count exactly: with
                // 4 guests, 3 gives false and 4 gives true. Emissions without festival drinks
                // leave the last value as it was.
                if (resultGuestCount - selectedFestivalDrinks == 0) {
                    isValid.onNext(true)
                } else {
                    isValid.onNext(false)
                }
                festivalDrinksEnabledSubject.onNext(true)
            } else {
                festivalDrinksEnabledSubject.onNext(false)
            }
        }
        .map { toItems(it) }
        .map { MultiTypeData(it) }
        .toLiveData()

    override val festivalDrinkLabel: LiveData<SpannedString> = upSellsSource.upSellsWithQuantity
        .map { upSellWithQuantities ->
            val resultGuestCount = upSellsSource.response.guestCount
            val selectedFestivalDrinks = upSellWithQuantities.filter { it.key.festivalDrink }.map { it.value }.sum()
            val builder = SpannableStringBuilder()
            builder.append("Napoje gratis ")
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#979797"))
            // The span covers only the count suffix, such as "(3/4)", and tints it with the fixed
            // colour above.
            val spanStart = builder.length
            builder.append("($selectedFestivalDrinks/$resultGuestCount)")
            val spanEnd = builder.length
            builder.setSpan(foregroundColorSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(builder)
        }
        .toLiveData()

    override val isValid: BehaviorSubject<Boolean> get() = isValidSubject

    internal fun toItems(upSellWithQuantities: Map<UpSell, Int>): List<ItemAdapter<out RecyclerView.ViewHolder>> {
        // Sorting by descending Boolean puts festival drinks (true) first. The sort is stable, so
        // each group keeps the map's order.
        val sortedUpSellList = upSellWithQuantities.toList().sortedByDescending { it.first.festivalDrink }.toMutableList()
        // A header item is placed right after the last festival drink
        val headerIndex = sortedUpSellList.indexOfLast { it.first.festivalDrink }
        // indexOfLast gives -1 when there are no festival drinks, so no header is added. For
        // [drink, drink, other] it gives 1, and the header lands at index 2.
        if (headerIndex != -1) {
            sortedUpSellList.add(headerIndex + 1, Pair(UpSell.FAKE_UP_SELL_HEADER_ITEM, 0))
        }
        return sortedUpSellList.map { toItemAdapter(it) }
    }

    private fun toItemAdapter(upSellWithQuantity: Pair<UpSell, Int>): ItemAdapter<out RecyclerView.ViewHolder> {
        val (upSell, quantity) = upSellWithQuantity
        return when {
            // Any entry whose id value equals this marker becomes the header row, whatever its
            // quantity.
            upSell.id.value == "-1000" -> UpSellItemHeaderAdapter()
            quantity > 0 -> toSelectedItemAdapter(upSell, quantity)
            else -> {
                // Non-festival items are always enabled. An unselected festival drink is enabled
                // only while the counter is below the guest count: at 3 of 4 it is enabled, at 4
                // of 4 it is disabled.
                val enabled = upSell.festivalDrink.not() || festivalDrinksCurrentCounter < upSellsSource.response.guestCount
                toItemAdapter(upSell, enabled)
            }
        }
    }

    private fun toSelectedItemAdapter(upSell: UpSell, quantity: Int): SelectedUpSellItemAdapter = SelectedUpSellItemAdapter(
        item = toItem(upSell, false).toSelectedUpSellItem(quantity, upSell.price)
    )

    private fun toItemAdapter(upSell: UpSell, enabled: Boolean): UpSellItemAdapter = UpSellItemAdapter(
        item = toItem(upSell, enabled)
    )

    private fun toItem(upSell: UpSell, enabled: Boolean) = UpSellContract.UpSellItem(
        upSell.id,
        upSell.name,
        upSell.priceLabel(),
        ImageResolver.ofUrl(upSell.image),
        enabled
    )

    /**
     * Only a festival drink priced exactly 0f gets the sponsored-free label.
     */
    private fun UpSell.priceLabel() = if (festivalDrink && price == 0f) {
        Label.ofRes(R.string.up_sell_free_sponsored_price)
    } else {
        Label.ofRes(R.string.up_sell_price, price)
    }

    /**
     * The line total is quantity times unit price as a Float, for example 2 × 12.5 = 25.0, shown
     * beside a "2x" label.
     */
    private fun UpSellContract.UpSellItem.toSelectedUpSellItem(quantity: Int, unitPrice: Float) = UpSellContract.SelectedUpSellItem(
        this,
        Label.ofText("${quantity}x"),
        Label.ofRes(R.string.up_sell_price, quantity * unitPrice)
    )
}
