/*
 * Exposes the festival profile response as a single-result Rx stream.
 */
package pl.lorretec.restaurantclub.festival

import io.reactivex.Single

interface FestivalProfileSource {

    val response: Single<FestivalProfileResponse>
}
