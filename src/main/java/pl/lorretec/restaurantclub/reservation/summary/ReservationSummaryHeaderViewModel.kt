/*
 * Supplies the restaurant name and address for the summary header, and posts a
 * RestaurantAddressClicked event with a geo URI when the address is clicked. Both public
 * constructors take a festival or a day-to-day summary source. They keep only
 * GetReservationSummaryResponse items and pass them to the private constructor. The geo URI is
 * held in a BehaviorSubject so that the click handler can read the latest value synchronously. The
 * name and address are derived separately and exposed through toLiveData.
 */
package pl.lorretec.restaurantclub.reservation.summary

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationRestaurant
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ReservationSummaryHeaderViewModel private constructor(summary: Observable<GetReservationSummaryResponse>,
                                                            private val controller: Controller) : ReservationSummaryContract.HeaderViewModel {

    /**
     * The controller defaults to Controller.INSTANCE; the day-to-day constructor below does the
     * same.
     */
    constructor(summarySource: ReservationSummaryContract.FestivalSummarySource,
                controller: Controller = Controller.INSTANCE) : this(summarySource.festivalReservationSummary
            .ofType(GetReservationSummaryResponse::class.java), controller)

    constructor(summarySource: ReservationSummaryContract.DayToDaySummarySource,
                controller: Controller = Controller.INSTANCE) : this(summarySource.dailyReservationSummary
            .ofType(GetReservationSummaryResponse::class.java), controller)

    /**
     * subscribeWith subscribes at construction, so the subject holds no value until the first
     * response arrives.
     */
    private val restaurantGeoData: BehaviorSubject<String> = summary
            .map { it.geoData() }.subscribeWith(BehaviorSubject.create())

    /**
     * This stream is not shared, so each of the two LiveData fields subscribes to the summary
     * separately.
     */
    private val restaurant: Observable<ReservationRestaurant> = summary.map { it.restaurant }

    override val restaurantAddress: LiveData<Label> = restaurant
            .map { it.createRestaurantAddressLabel() }
            .toLiveData()

    override val restaurantName: LiveData<Label> = restaurant
            .map { it.createRestaurantNameLabel() }
            .toLiveData()

    override fun onRestaurantAddressClick() {
        // Before any response has arrived the value is null, and the click posts nothing.
        restaurantGeoData.value?.let { controller.post(RestaurantAddressClicked(it)) }
    }

    // Builds a geo: URI pointing at the restaurant, with the same coordinates as the search query
    private fun GetReservationSummaryResponse.geoData(): String {
        // Latitude 52.2 and longitude 21.0 give "geo:52.2,21.0?q=52.2,21.0".
        return with(restaurant.location) {
            "geo:$latitude,$longitude?q=$latitude,$longitude"
        }
    }

    private fun ReservationRestaurant.createRestaurantNameLabel(): Label {
        return Label.ofText(name)
    }

    private fun ReservationRestaurant.createRestaurantAddressLabel(): Label {
        // An address "X" in zone "Y" is shown as "X, Y".
        return Label.ofText("$address, $zone")
    }
}
