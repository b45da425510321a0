/*
 * Serves the user's reservations as a paged list. The paging data source built from this object
 * calls loadPage for each page, which runs the reservation use case, turns the reservations into
 * item adapters through the ListBuilder and returns them with the response's PageInfo. A refresh,
 * or a switch between logged in and logged out, resets the builder and invalidates the current
 * data source so paging starts again.
 */
package pl.lorretec.restaurantclub.reservation.list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.reservation.ReservationInfo
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.optional.Optional
import pl.lorretec.restaurantclub.utils.paging.DefaultPagedListCreator
import pl.lorretec.restaurantclub.utils.paging.LivePagedListCreator
import pl.lorretec.restaurantclub.utils.paging.PageInfoDataSource
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

class MyReservationsViewModel(
    private val useCase: UseCase<PageInfo, Pair<List<ReservationInfo>, PageInfo?>>,
    userUseCase: ObservableUseCase<Unit, Optional<User>>,
    private val listBuilder: ListBuilder = MyReservationsListBuilder(),
    livePagedListCreator: LivePagedListCreator = DefaultPagedListCreator()
) :
    pl.lorretec.restaurantclub.utils.arch.RxViewModel(),
    MyReservationsContract.ViewModel,
    PageInfoDataSource.Delegate<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>> {

    /**
     * Declared before the init block so it is already assigned when the session subscription calls
     * invalidateListing.
     */
    override val myReservations: LiveData<PagedList<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>> =
        livePagedListCreator.createLiveData(this)

    init {
        invalidateListingOnSessionChange(userUseCase)
    }

    override fun refreshData() {
        invalidateListing()
    }

    /**
     * Blocks the calling thread until the use case finishes. A failure goes to handleError and is
     * then turned into an empty page with a null PageInfo, so the paging code never receives the
     * error.
     */
    override fun loadPage(pageInfo: PageInfo): Pair<List<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>, PageInfo?> {
        return useCase(pageInfo)
            .doOnError { handleError(it) }
            .onErrorReturnItem(emptyList<ReservationInfo>() to null)
            .map { processResponse(it) }
            .blockingGet()
    }

    /**
     * Only a change in whether a user is present triggers a reload; the first value is the state
     * at subscription time and is skipped.
     */
    private fun invalidateListingOnSessionChange(userUseCase: ObservableUseCase<Unit, Optional<User>>) {
        userUseCase(Unit)
            .map { it.hasValue() }
            .distinctUntilChanged()
            .skip(1) // ignore the initial session state
            .subscribe { invalidateListing() }
            .manage()
    }

    /**
     * The reset comes first so pages loaded by the new data source start from a reset builder; if
     * no list has been published yet, only the reset happens.
     */
    private fun invalidateListing() {
        listBuilder.reset()
        myReservations.value?.dataSource?.invalidate()
    }

    internal fun processResponse(reservationsInfoWithPageInfo: Pair<List<ReservationInfo>, PageInfo?>): Pair<List<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>, PageInfo?> {
        return listBuilder
            .addReservations(reservationsInfoWithPageInfo.first)
            .build() to reservationsInfoWithPageInfo.second
    }

    interface ListBuilder {
        fun addReservations(reservationsInfo: List<ReservationInfo>): ListBuilder
        fun build(): List<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>
        fun reset()
    }
}
