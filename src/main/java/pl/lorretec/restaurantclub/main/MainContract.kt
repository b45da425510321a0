/*
 * Declares the view model contract that exposes which bottom navigation item ids are visible.
 */
package pl.lorretec.restaurantclub.main

import androidx.lifecycle.LiveData

interface MainContract {
    interface BottomNavigationViewModel {
        val visibleItemIds: LiveData<Set<Int>>
    }
}
