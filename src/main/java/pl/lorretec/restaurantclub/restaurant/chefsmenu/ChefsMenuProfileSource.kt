package pl.lorretec.restaurantclub.restaurant.chefsmenu

import io.reactivex.Single

import pl.lorretec.restaurantclub.chefsmenu.profile.ChefsMenuProfileResponse

/**
 * A contract for chef's menu profile data sources.
 */
interface ChefsMenuProfileSource {
    /**
     * Subscribers receive the chef's menu profile through this Single.
     */
    val info: Single<ChefsMenuProfileResponse>
}
