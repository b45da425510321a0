/*
 * Turns the festival profile response into description entries for the UI. The source's response
 * is cached, and each emission is mapped to its festival details' description list. That list is
 * converted into title and content labels and exposed as LiveData.
 */
package pl.lorretec.restaurantclub.components.description

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.festival.FestivalDescriptionEntry
import pl.lorretec.restaurantclub.festival.FestivalProfileResponse
import pl.lorretec.restaurantclub.festival.FestivalProfileSource
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class FestivalDescriptionViewModel(
    responseSource: FestivalProfileSource
) : FestivalDescription {

    private val response = responseSource.response.cache()

    private val entries = response.map { it.toDescription() }
        .map { toViewModels(it) }
        .toLiveData()

    override fun getEntries(): LiveData<List<FestivalDescription.Entry>> = entries


    private fun FestivalProfileResponse.toDescription() =
        this.festivalDetails.description

    /**
     * Entries keep their order one to one, so an empty description list gives an empty entry list.
     */
    private fun toViewModels(descriptionEntries: List<FestivalDescriptionEntry>): List<FestivalDescription.Entry> =
        descriptionEntries.map {
            FestivalDescription.Entry(
                title = it.title.toLabel(),
                content = it.content.toLabel()
            )
        }

    /**
     * Wraps the raw string as a text label.
     */
    private fun String.toLabel() = Label.ofText(this)
}
