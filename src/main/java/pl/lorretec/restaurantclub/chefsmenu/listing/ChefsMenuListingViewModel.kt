/*
 * Loads the chef's menu listing for the region held by the local data sources and exposes it as
 * mapped items. fetch pushes a request onto the requests subject, and the pipeline set up in init
 * runs the use case with retry and forwards each response to subject. items maps those responses
 * through itemMapper into LiveData.
 */
package pl.lorretec.restaurantclub.chefsmenu.listing

import androidx.lifecycle.LiveData
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.LocalDataSourcesFactory
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

class ChefsMenuListingViewModel(
    private val useCase: UseCase<ChefsMenuListingRequest, ChefsMenuListingResponse>,
    itemMapper: ChefsMenuListingResponseMapper = ChefsMenuListingResponseMapper.Impl,
    private val localDataSourcesFactory: LocalDataSourcesFactory,
    private val crashReporter: CrashReporter = CrashReporter.INSTANCE
) : ChefsMenuListingContract.ViewModel, RxViewModel() {

    private val subject = PublishSubject.create<ChefsMenuListingResponse>()
    private val requests = PublishSubject.create<ChefsMenuListingRequest>()

    /**
     * Region id of the last request sent. It starts null, so the first fetch always sends a
     * request.
     */
    private var previousRegionId: String? = null

    override val items: LiveData<List<ChefsMenuListingItem>> = subject
        .map(itemMapper::toItems)
        .toLiveData()

    init {
        // flatMap does not cancel earlier calls, so each request's call runs to the end and its
        // response is forwarded when it arrives.
        requests
            .flatMap { callWithRetry(it).toObservable() }
            .subscribe(subject::onNext, ::handleError)
            .manage()
    }

    /**
     * Read afresh on each access, so request and fetch always see the region currently stored.
     */
    private val currentRegionId
        get() = localDataSourcesFactory.regionId

    private val request: ChefsMenuListingRequest
        get() = ChefsMenuListingRequest(
            regionIds = listOf(currentRegionId)
        ).also {
            // An empty or "-1" region id means no valid region was selected
            if (currentRegionId.isEmpty() || currentRegionId == "-1") {
                crashReporter.log("ChefsMenuListingViewModel", currentRegionId)
            }
        }

    /**
     * Sends only when the region changed since the last send. For example, regionId "5" fetched
     * twice issues one request, and switching to "7" issues another.
     */
    fun fetch() {
        if (previousRegionId != currentRegionId) {
            requests.onNext(request)
            previousRegionId = currentRegionId
        }
    }

    /**
     * retryWhen resubscribes to the use case call whenever the stream returned by
     * userTapsOnRetriableError emits for an error.
     */
    private fun callWithRetry(request: ChefsMenuListingRequest) = useCase(request)
        .retryWhen { userTapsOnRetriableError(it) }
}
