/*
 * Checks the stored region against the current region list, then refreshes or clears it. The first
 * region observed from the repository is looked up by id, and materialize turns the lookup's value
 * or error into a notification so the chain can act on either. A found region is written back
 * through the putter, while a NoSuchRegionException clears the store.
 */
package pl.lorretec.restaurantclub.region

import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.lorretec.restaurantclub.CompletableUseCase
import pl.lorretec.restaurantclub.datasource.Clearable
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.datasource.RepositoryPutter
import pl.lorretec.restaurantclub.location.Region

class ValidateAndUpdateRegionUseCase(
        private val regionClearable: Clearable,
        private val regionIdRepository: ObservableRepository<Region>,
        private val regionByIdProvider: () -> DataSource<Region.Id, Region>,
        private val regionPutter: RepositoryPutter<Region>,
        private val scheduler: Scheduler = Schedulers.computation()
) : CompletableUseCase<Unit> {

    override fun invoke(request: Unit): Completable {
        // If no stored region arrives within the timeout, the resulting error is swallowed and nothing changes
        return regionIdRepository.observe()
                .flatMapSingle { id -> regionByIdProvider().get(id.id) }.materialize().timeout(REGION_ID_TIMEOUT, TimeUnit.MILLISECONDS, scheduler)
                .firstElement()
                .doOnSuccess { if (it.isOnNext) regionPutter.put(it.value!!) }
                .onErrorComplete()
                .flatMapCompletable { clearRepositoryIfError(it) }
    }

    private fun clearRepositoryIfError(notification: Notification<Region>) = Completable.fromCallable {
        if (regionNotFound(notification)) regionClearable.clear()
    }

    /**
     * Only a missing region clears the store; other lookup errors, such as a failed fetch, keep
     * the stored region.
     */
    private fun regionNotFound(notification: Notification<Region>): Boolean {
        if (notification.isOnError) {
            if (notification.error!! is NoSuchRegionException) return true
        }
        return false
    }

    companion object {
        const val REGION_ID_TIMEOUT = 100L
    }
}
