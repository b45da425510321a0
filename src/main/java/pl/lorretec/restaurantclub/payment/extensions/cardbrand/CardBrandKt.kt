/*
 * Maps Straal SDK card brands to drawable icon resources, so both a brand enum value and a brand
 * name string resolve to one icon.
 */
package pl.lorretec.restaurantclub.payment.extensions.cardbrand

import androidx.annotation.DrawableRes
import com.straal.sdk.card.CardBrand
import pl.lorretec.restaurantclub.payment.R

/**
 * Brands not listed below get the generic card icon, which is the same fallback cardIconFromBrand
 * uses.
 */
@get:DrawableRes
val CardBrand.imageResId: Int
    get() = when (this) {
        CardBrand.VISA_ELECTRON -> R.drawable.ic_visa_electron
        CardBrand.VISA -> R.drawable.ic_visa
        CardBrand.MASTERCARD -> R.drawable.ic_mastercard
        CardBrand.MAESTRO -> R.drawable.ic_maestro
        else -> R.drawable.ic_generic_card
    }

// Matches the brand name case-insensitively, falling back to a generic card icon
@DrawableRes
fun cardIconFromBrand(brand: String): Int =
    CardBrand.entries.find { it.brand.compareTo(brand, true) == 0 }?.imageResId
        ?: R.drawable.ic_generic_card
