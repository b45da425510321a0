/*
 * Groups the festival listing's contract types: a controller event that carries the festival and
 * region ids for a search click, a source that exposes the response as a Single, and the search
 * button's click handler.
 */
package pl.lorretec.restaurantclub.listing.festival

import io.reactivex.Single
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.location.Region

interface ListingFestivalContract {
    data class ListingFestivalSearchButtonClickEvent(val festivalId: FestivalId, val regionId: Region.Id) : Controller.Event

    interface ResponseSource {
        val response: Single<ListingFestivalResponse>
    }

    interface SearchButtonViewModel {
        fun onClick()
    }
}
