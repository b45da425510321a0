/*
 * Converts the API's restaurant fragments into app models: a listing entry for lists, and a full
 * restaurant profile built from five fragments plus an optional chef's menu id. Both methods first
 * turn the extension's tag fragments into tags, then let RestaurantDescriptor derive features,
 * price and the other groupings from that one list. Rating is always null, and a listing's review
 * count is always zero. The profile's images come from prepareImages, which can put one reservable
 * extra's preview ahead of the restaurant's own photos.
 */
package pl.lorretec.restaurantclub.api

import pl.lorretec.restaurantclub.api.fragment.BasicRestaurant
import pl.lorretec.restaurantclub.api.fragment.RestaurantExtension
import pl.lorretec.restaurantclub.api.fragment.RestaurantFacts
import pl.lorretec.restaurantclub.api.fragment.RestaurantHours
import pl.lorretec.restaurantclub.api.fragment.RestaurantProfileExtension
import pl.lorretec.restaurantclub.api.fragment.RestaurantReservableExtra
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.festival.MenuPosition
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.restaurant.Restaurant
import pl.lorretec.restaurantclub.restaurant.RestaurantDescriptor
import pl.lorretec.restaurantclub.restaurant.RestaurantId

internal object RestaurantFragmentsMapper {

    /**
     * externalSaleUrl and menus default to null, and a null menus argument stays null rather than
     * becoming an empty list; each menu keeps its id and label, and its positions become name and
     * content pairs in their original order.
     */
    fun combineIntoListing(
        basic: BasicRestaurant,
        extension: RestaurantExtension,
        externalSaleUrl: String? = null,
        menus: List<GetFestivalRestaurantsQuery.Menu>? = null,
    ): ListingBuilder.Restaurant {
        // Tags are mapped once, so features and price are both derived from the same list.
        val tags = extension.tags().map { it.fragments().wholeTag().asTag() }
        return ListingBuilder.Restaurant(
            id = RestaurantId(basic.id()),
            name = basic.name(),
            address = basic.address(),
            features = RestaurantDescriptor.features(tags),
            location = basic.zone().name(),
            distanceInKilometers = extension.distance()?.toFloat(),
            rating = null,
            price = RestaurantDescriptor.price(tags),
            reviewCount = 0,
            photoUrls = basic.fragments().restaurantImages().toImageUrls(),
            externalSaleUrl = externalSaleUrl,
            menus = menus?.map { menu ->
                FestivalMenu(
                    id = menu.id(),
                    label = menu.label(),
                    positions = menu.positions.map { position ->
                        MenuPosition(position.name(), position.content())
                    },
                )
            },
        )
    }

    /**
     * Blank fact strings become null, and establishmentYear is turned into a string before that
     * check. The menu URL is kept only when isValidPdfUrl accepts it, otherwise it is null. A
     * missing web URL falls back to the default from ApiDefaults.
     */
    fun combineIntoRestaurant(
        basic: BasicRestaurant,
        extension: RestaurantProfileExtension,
        facts: RestaurantFacts,
        hours: RestaurantHours,
        reservableExtra: RestaurantReservableExtra,
        chefsMenuId: String?,
    ) = extension.tags().map { it.fragments().wholeTag().asTag() }.let { tags ->
        Restaurant(
            id = RestaurantId(basic.id()),
            name = basic.name(),
            establishmentType = RestaurantDescriptor.establishmentType(tags),
            dishCategories = RestaurantDescriptor.categories(tags),
            cuisineAndDishes = RestaurantDescriptor.cuisineAndDishes(tags),
            vibe = RestaurantDescriptor.vibe(tags),
            priceForTwo = RestaurantDescriptor.price(tags),
            description = extension.description().orEmpty(),
            zone = basic.zone().name(),
            rating = null,
            menuUrl = extension.menuFileUrl().takeIf(::isValidPdfUrl),
            shareUrl = extension.webUrl() ?: ApiDefaults.INSTANCE.webUrl,
            foodRestrictions = RestaurantDescriptor.foodRestrictions(tags),
            otherFeatures = RestaurantDescriptor.otherFeatures(tags),
            images = prepareImages(basic, reservableExtra, chefsMenuId),
            facts = Restaurant.Facts(
                chef = facts.chef()?.takeIf(String::isNotBlank),
                establishmentYear = facts.establishmentYear()?.toString()?.takeIf(String::isNotBlank),
                interiorDesigner = facts.interiorDesigner()?.takeIf(String::isNotBlank),
                restaurateurs = facts.restaurator()?.takeIf(String::isNotBlank),
            ),
            contact = Restaurant.Contact(
                address = basic.address().orEmpty(),
                location = extension.fragments().coordinates().asLocation(),
                facebook = extension.fragments().contact().facebookUrl(),
                instagram = extension.fragments().contact().instagramUrl(),
                phone = extension.fragments().contact().phoneNumber(),
            ),
            openingTime = hours.asOpeningTime(),
            reservableExtras = reservableExtra.reservableExtras().map { extra ->
                Restaurant.ReservableExtra(
                    id = extra.id(),
                    enabled = extra.enabled(),
                    name = extra.name(),
                    price = extra.price(),
                    imageUrl = extra.image()?.preview(),
                )
            },
        )
    }

    /**
     * The suffix check is case-sensitive, so "menu.pdf" passes but "menu.PDF" or "menu.pdf?x=1"
     * give a null menu URL.
     */
    private fun isValidPdfUrl(menuUrl: String?): Boolean =
        menuUrl != null && menuUrl.isNotBlank() && menuUrl.endsWith(suffix = ".pdf")

    /**
     * With a chef's menu id, the matching extras' previews come first. For example, id "7" on an
     * extra with preview p, plus restaurant images a and b, gives [p, a, b]. A matching extra with
     * no image or preview adds nothing, and no match gives just [a, b].
     */
    private fun prepareImages(
        basic: BasicRestaurant,
        reservableExtra: RestaurantReservableExtra,
        chefsMenuId: String?,
    ): List<String> {
        return if (chefsMenuId != null) {
            reservableExtra.reservableExtras()
                .filter { extra -> extra.id() == chefsMenuId }
                .mapNotNull { extra -> extra.image()?.preview() } + basic.fragments().restaurantImages().toImageUrls()
        } else {
            basic.fragments().restaurantImages().toImageUrls()
        }
    }

}
