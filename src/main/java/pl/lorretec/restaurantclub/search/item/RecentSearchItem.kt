/*
 * Gives a recent-search entry the label it displays.
 */
package pl.lorretec.restaurantclub.search.item

import com.brataro.utils.label.Label

interface RecentSearchItem {
    val info: Label
}
