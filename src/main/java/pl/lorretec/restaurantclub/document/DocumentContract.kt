/*
 * Exposes a document's rich text to the view as observable data.
 */
package pl.lorretec.restaurantclub.document

import androidx.lifecycle.LiveData

interface DocumentContract {

    interface ViewModel {
        val richText: LiveData<String>
    }
}
