/*
 * Source of festival description entries, each pairing a title label with a content label, exposed
 * as LiveData.
 */
package pl.lorretec.restaurantclub.components.description

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label

interface FestivalDescription {

    fun getEntries(): LiveData<List<Entry>>

    data class Entry(
        val title: Label,
        val content: Label
    )

}
