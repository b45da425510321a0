/*
 * Wraps a single ChefsMenuProfile as a profile request's result.
 */
package pl.lorretec.restaurantclub.chefsmenu.profile

import pl.lorretec.restaurantclub.chefsmenu.ChefsMenuProfile

data class ChefsMenuProfileResponse(val chefsMenuProfile: ChefsMenuProfile)
