/*
 * Supplies the paged list of listing blocks for the recycler and reloads it whenever the request
 * changes. Callers push a stream of request modifications. Only the latest stream is followed, and
 * each modification is folded into a GetListingRequest.Builder held in a BehaviorSubject. Each new
 * builder shows placeholders again, resets the Listing and invalidates the paged data source,
 * which then calls loadPage with the newest builder.
 */
package pl.lorretec.restaurantclub.listing

import androidx.annotation.VisibleForTesting
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import io.reactivex.Observable
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.item.ListingCarouselPlaceholder
import pl.lorretec.restaurantclub.listing.blocks.placeholder.placeholdersPagedList
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.arch.mergeLiveData
import pl.lorretec.restaurantclub.utils.arch.mutableLiveDataOf
import pl.lorretec.restaurantclub.utils.crash.CrashReporter
import pl.lorretec.restaurantclub.utils.paging.DefaultPagedListCreator
import pl.lorretec.restaurantclub.utils.paging.LivePagedListCreator
import pl.lorretec.restaurantclub.utils.paging.PageInfoDataSource
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

class BlocksViewModel(
    private val getListingUseCase: UseCase<GetListingRequest, GetListingResponse>,
    private val listing: Listing,
    livePagedListCreator: LivePagedListCreator = DefaultPagedListCreator(true),
    private val placeholdersPagedList: PagedList<VerticalCollectionItemAdapter<out ViewHolder>> =
        placeholdersPagedList(PLACEHOLDERS_COUNT, ListingCarouselPlaceholder)
) : RxViewModel(),
    ListingContract.BlocksViewModel,
    PageInfoDataSource.Delegate<VerticalCollectionItemAdapter<out ViewHolder>>,
    ListingContract.LatestRequestProvider {

    companion object {
        private const val PLACEHOLDERS_COUNT = 5
    }

    private val requestModifications =
        PublishSubject.create<Observable<GetListingRequest.Modification>>()

    /**
     * With a seed, scan emits the initial builder at once, so the subject holds a value from
     * construction onward; each later modification is applied to the previous builder.
     * switchLatest drops the older stream as soon as a new one is set.
     */
    private val currentRequestBuilder = requestModifications.switchLatest()
        .scan(initialRequestBuilder()) { requestBuilder, modification ->
            modifyBuilder(requestBuilder, modification)
        }
        .subscribeWith(BehaviorSubject.create<GetListingRequest.Builder>())

    private val listingBlocks = livePagedListCreator.createLiveData(this)
    private val placeholderBlocks = mutableLiveDataOf(placeholdersPagedList)

    override val blocks =
        mergeLiveData(listingBlocks, placeholderBlocks)

    init {
        // The initial builder is emitted during construction, before anything observes blocks, so
        // it is skipped and no reload happens before the UI subscribes. Once one element passes,
        // the test is never applied again.
        val invalidate = currentRequestBuilder
            .skipWhile { !blocks.hasObservers() }
            .subscribe { invalidateBlocks() }
        invalidate.manage()
    }

    private val requestBuilder: GetListingRequest.Builder
        get() = currentRequestBuilder.value ?: initialRequestBuilder().also {
            reportNoBuilder()
        }

    /**
     * Runs synchronously through blockingGet on whatever thread calls it. A failed use case is
     * passed to handleError and replaced by GetListingResponse(null), so the call still returns
     * the listing's items instead of throwing.
     */
    override fun loadPage(pageInfo: PageInfo): Pair<List<VerticalCollectionItemAdapter<out ViewHolder>>, PageInfo?> {
        val request = requestBuilder.build(pageInfo)
        return getListingUseCase(request)
            .doOnError(::handleError)
            .onErrorReturnItem(GetListingResponse(null))
            .map { processResponse(it) }
            .blockingGet()
    }

    /**
     * Uses the same current builder as loadPage, so it reflects every modification applied so far.
     */
    override fun getLatestRequest(pageInfo: PageInfo): GetListingRequest =
        requestBuilder.build(pageInfo)

    fun setRequestModifications(
        stream: Observable<GetListingRequest.Modification>
    ) {
        requestModifications.onNext(stream)
    }

    @VisibleForTesting
    internal fun modifyBuilder(
        builder: GetListingRequest.Builder,
        modification: GetListingRequest.Modification
    ) = modification.modify(builder)

    /**
     * postValue lets this run off the main thread. If no paged list exists yet, nothing is
     * invalidated.
     */
    private fun invalidateBlocks() {
        placeholderBlocks.postValue(placeholdersPagedList)
        listing.reset()
        listingBlocks.value?.dataSource?.invalidate()
    }

    private fun initialRequestBuilder() = GetListingRequest.Builder(listing.builder)

    @VisibleForTesting
    internal fun processResponse(
        response: GetListingResponse
    ): Pair<List<VerticalCollectionItemAdapter<out ViewHolder>>, PageInfo?> =
        listing.build() to listing.getUpdatedPageInfo(response)

    // The total count also includes the listing's extra items
    private fun Listing.getUpdatedPageInfo(response: GetListingResponse): PageInfo? {
        // Example: a next page with totalCount 40 and extraItemsCount 2 gives 42. A null next page
        // returns null, and a null total is passed on unchanged.
        val nextPageInfo = response.nextPageInfo ?: return null
        val totalCount = nextPageInfo.totalCount
        return if (totalCount != null) {
            nextPageInfo.copy(totalCount = totalCount + extraItemsCount)
        } else {
            nextPageInfo
        }
    }

    private fun reportNoBuilder() = CrashReporter.INSTANCE.log(
        javaClass.name,
        "There was no request builder available"
    )

    interface Listing {
        val builder: ListingBuilder
        val extraItemsCount: Int

        fun build(): List<VerticalCollectionItemAdapter<out ViewHolder>>
        fun reset()
    }
}
