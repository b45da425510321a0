/*
 * Loads a chef's menu profile as a view model built on RxFetchingViewModel, and serves it through
 * ChefsMenuProfileSource so several UI elements can read the same data.
 */
package pl.lorretec.restaurantclub.restaurant.chefsmenu

import io.reactivex.Single

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.chefsmenu.profile.ChefsMenuProfileRequest
import pl.lorretec.restaurantclub.chefsmenu.profile.ChefsMenuProfileResponse
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

/**
 * Single-use retrieving of chef's menu profile data used to populate different UI elements.
 */
class SharedChefsMenuProfileLoader(
        id: String,
        useCase: UseCase<ChefsMenuProfileRequest, ChefsMenuProfileResponse>
) : RxFetchingViewModel<ChefsMenuProfileRequest, ChefsMenuProfileResponse>(useCase), ChefsMenuProfileSource {

    override val info: Single<ChefsMenuProfileResponse> =
            subject
    /**
     * The request carries only the chef's menu id passed to the constructor.
     */
    override val request: ChefsMenuProfileRequest =
            ChefsMenuProfileRequest(id)
}
