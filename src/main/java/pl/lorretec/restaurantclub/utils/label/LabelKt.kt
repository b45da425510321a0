/*
 * Substitutes Label.empty() for a null label, so callers needn't null-check.
 */
package pl.lorretec.restaurantclub.utils.label

import com.brataro.utils.label.Label

fun Label?.orEmpty() = this ?: Label.empty()
