/*
 * Supplies an observable, ordered list of restaurant detail pages.
 */
package pl.lorretec.restaurantclub.restaurant.pages

import androidx.lifecycle.LiveData

interface PagesProvider {

    val pages: LiveData<List<PageFragment>>
}
