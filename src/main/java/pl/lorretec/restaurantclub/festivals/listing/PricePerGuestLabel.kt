/*
 * Builds a "price per guest" text in which the formatted price part is colored with the theme's
 * primary text color.
 */
package pl.lorretec.restaurantclub.festivals.listing

import android.content.Context
import android.widget.TextView
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.utils.color.AttributeColor
import pl.lorretec.restaurantclub.utils.label.ColoredLabel

data class PricePerGuestLabel(private val price: Float) : Label {

    override fun build(context: Context): CharSequence {
        val brandColor = AttributeColor(android.R.attr.textColorPrimary)
        // This local shadows the Float property, so from here on price is the formatted string.
        val price = context.getString(R.string.festival_price, price)
        val pricePerGuest = context.getString(R.string.festivals_per_guest_format, price)
            .let { label ->
                val start = label.indexOf(price)
                // The range starts at the first occurrence of the formatted price inside the full
                // label.
                ColoredLabel(brandColor, start..(start + price.length), label)
            }
        return pricePerGuest.build(context)
    }

    override fun into(textView: TextView) {
        textView.text = build(textView.context)
    }
}
