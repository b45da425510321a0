/*
 * Serves a fixed in-memory list of ongoing festivals for a restaurant, built once when the object
 * is first used. get wraps that same prebuilt list in a Single, so every request gets identical
 * entries whatever its RestaurantId. The three entries share one photos value, one menu list and
 * one restaurant info value, and differ only in festival id and reservable id.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import io.reactivex.Single

import org.threeten.bp.LocalDateTime

import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.festival.FestivalPhotos
import pl.lorretec.restaurantclub.festival.FestivalState
import pl.lorretec.restaurantclub.festival.MenuPosition
import pl.lorretec.restaurantclub.restaurant.FestivalRestaurantInfo
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival

object StubOngoingFestivalsForRestaurantDataSource : DataSource<RestaurantId, List<RestaurantOngoingFestival>> {

    /**
     * Template festival for all three entries; the copies below replace only its first property,
     * the festival id, and keep every other field.
     */
    private val festivalInfo = FestivalInfo(
        FestivalId("234"),
        "Pamiętaj słowa matki festiwal",
        "",
        0.0f,
        LocalDateTime.of(2020, 8, 18, 10, 5),
        LocalDateTime.of(2020, 12, 17, 10, 5),
        FestivalState.SALE,
        false
    )
    /**
     * The same image serves as the main photo and as the only gallery item.
     */
    private val festivalPhotos = FestivalPhotos(
        "https://www.nothingliketheholidays.com/wp-content/uploads/2015/04/53da64d2740fb.jpg",
        listOf("https://www.nothingliketheholidays.com/wp-content/uploads/2015/04/53da64d2740fb.jpg")
    )
    /**
     * The B and C lists below repeat these three positions and change only the trailing letter in
     * each description.
     */
    private val menuAPositions =
        listOf(
            MenuPosition(
                "1.",
                "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (A)"
            ),
            MenuPosition(
                "2.",
                "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (A)"
            ),
            MenuPosition(
                "3.",
                "Deser z Tapioki (A)"
            )
        )
    private val menuBPositions =
        listOf(
            MenuPosition(
                "1.",
                "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (B)"
            ),
            MenuPosition(
                "2.",
                "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (B)"
            ),
            MenuPosition(
                "3.",
                "Deser z Tapioki (B)"
            )
        )
    private val menuCPositions =
        listOf(
            MenuPosition(
                "1.",
                "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (C)"
            ),
            MenuPosition(
                "2.",
                "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (C)"
            ),
            MenuPosition(
                "3.",
                "Deser z Tapioki (C)"
            )
        )
    /**
     * One menu per position list, in A, B, C order, each under its own display name.
     */
    private val menus = listOf(
        FestivalMenu("1", "Festival menu A", menuAPositions),
        FestivalMenu("1", "Festival menu B", menuBPositions),
        FestivalMenu("1", "Festival menu C", menuCPositions)
    )
    private val festivalRestaurantInfo = FestivalRestaurantInfo(
        "Quentin Marlow",
        "Somewhere 3/15",
        "Milky Way",
        100.0f,
        menus
    )
    /**
     * Festival and reservable ids pair up as 234/123, 2345/1234 and 23456/12345; all three entries
     * point to the same photos and restaurant info instances.
     */
    private val restaurantOngoingFestivals = listOf(
        RestaurantOngoingFestival(festivalInfo, festivalPhotos, ReservableId.FestivalRestaurant("123"), festivalRestaurantInfo),
        RestaurantOngoingFestival(festivalInfo.copy(FestivalId("2345")), festivalPhotos, ReservableId.FestivalRestaurant("1234"), festivalRestaurantInfo),
        RestaurantOngoingFestival(festivalInfo.copy(FestivalId("23456")), festivalPhotos, ReservableId.FestivalRestaurant("12345"), festivalRestaurantInfo)
    )


    /**
     * The request is not used; Single.just emits the same list reference as soon as it is
     * subscribed to, with no error path.
     */
    override fun get(request: RestaurantId): Single<List<RestaurantOngoingFestival>> {
        return Single.just(restaurantOngoingFestivals)
    }
}
