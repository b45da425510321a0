/*
 * Fetches the festival listing response through the inherited fetching base and exposes the result
 * in two ways: as the raw response, and as a TableBookingFilterViewModel built from the response's
 * provider and converter.
 */
package pl.lorretec.restaurantclub.listing.festival

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

class ListingFestivalResponseSource(
    override val request: FestivalId,
    useCase: UseCase<FestivalId, ListingFestivalResponse>
) : RxFetchingViewModel<FestivalId, ListingFestivalResponse>(useCase),
    ListingFestivalContract.ResponseSource,
    ListingContract.TableBookingFilterViewModelSource {

    /**
     * subscribeWith subscribes at construction and stores the mapped result in a SingleSubject.
     * The mapping therefore runs once, and every subscriber to viewModel gets the same instance
     * rather than a new one per subscription.
     */
    private val viewModelSubject: SingleSubject<TableBookingFilterViewModel> = subject
        .map { TableBookingFilterViewModel(it.provider, it.converter) }
        .subscribeWith(SingleSubject.create())

    override val response: Single<ListingFestivalResponse> = subject

    override val viewModel: Single<TableBookingFilterViewModel> = viewModelSubject
}
