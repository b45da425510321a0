/*
 * Declares what the header of a two-button bottom dialog exposes: an observable title,
 * negative-button visibility, fixed button labels and click callbacks.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

interface TwoActionBottomDialogContract {

    interface HeaderViewModel {

        val title: LiveData<Label>

        val positiveButtonLabel: Label

        val negativeButtonLabel: Label

        val negativeButtonVisibility: LiveData<Boolean>

        fun onPositiveButtonClicked()

        fun onNegativeButtonClicked()
    }
}
