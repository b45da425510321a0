/*
 * Declares the view-model contracts for a festival profile screen: a header with title, name,
 * period and images, a participants strip with a count, a share action, and a tappable button with
 * observable visibility, each exposed as LiveData.
 */
package pl.lorretec.restaurantclub.festival

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.events.PlainTextShareEvent
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.image.ImagesCollectionViewModel

interface FestivalProfileContract {

    interface HeaderViewModel : ImagesCollectionViewModel {
        val festivalTitle: LiveData<Label>
        val festivalName: LiveData<Label>
        val festivalPeriod: LiveData<Label>
    }

    interface ParticipantsViewModel {
        val participantsImages: LiveData<List<Image>>
        val participantsCountLabel: LiveData<Label>
    }

    interface ShareFestivalViewModel {
        fun shareFestival()
    }

    /**
     * Carries the share text as a plain-text share event.
     */
    data class ShareFestivalEvent(override val content: Label) : PlainTextShareEvent

    interface ButtonViewModel {
        val visible: LiveData<Boolean>
        fun onTap()
    }

}
