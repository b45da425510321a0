/*
 * Models a restaurant as an immutable value whose nested data classes give equality and copy over
 * contact details, facts and bookable extras.
 */
package pl.lorretec.restaurantclub.restaurant

import pl.lorretec.restaurantclub.location.Location

/**
 * priceForTwo, rating and menuUrl may be null, while the list fields are non-null but may be
 * empty.
 */
data class Restaurant(
    val id: RestaurantId,
    val name: String,
    val establishmentType: String,
    val dishCategories: String,
    val cuisineAndDishes: String,
    val vibe: String,
    val priceForTwo: String?,
    val description: String,
    val zone: String,
    val rating: Rating?,
    val menuUrl: String?,
    val shareUrl: String,
    val foodRestrictions: List<FoodRestriction>,
    val otherFeatures: List<String>,
    val images: List<String>,
    val facts: Facts,
    val contact: Contact,
    val openingTime: OpeningTime,
    val reservableExtras: List<ReservableExtra>,
) {
    /**
     * Entries whose enabled is false can still sit in reservableExtras; price carries no currency.
     */
    data class ReservableExtra(
        val id: String,
        val enabled: Boolean,
        val name: String,
        val price: Double,
        val imageUrl: String?
    )

    /**
     * Only address and location are required; the social links and phone may be null.
     */
    data class Contact(
        val address: String,
        val location: Location,
        val facebook: String?,
        val instagram: String?,
        val phone: String?
    )

    /**
     * Every fact is optional, and establishmentYear is stored as text.
     */
    data class Facts(
        val chef: String?,
        val establishmentYear: String?,
        val interiorDesigner: String?,
        val restaurateurs: String?
    )
}
