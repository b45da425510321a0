/*
 * Builds paged lists of seven-item pages from a PageInfoDataSource.Delegate, either as one
 * standalone PagedList or as LiveData backed by a data source factory. Both paths share one
 * config, and the constructor flag decides whether it uses placeholders. Standalone lists load
 * pages on one shared background thread and post updates on the UI thread.
 */
package pl.lorretec.restaurantclub.utils.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.utils.threading.UiThreadExecutor
import java.util.concurrent.Executors

class DefaultPagedListCreator(enablePlaceholders: Boolean = false) : PagedListCreator, LivePagedListCreator {

    private val config = PagedList.Config
        .Builder()
        .setPageSize(PAGE_SIZE)
        .setEnablePlaceholders(enablePlaceholders)
        .build()

    override fun <T : Any> create(delegate: PageInfoDataSource.Delegate<T>): PagedList<T> {
        val dataSource = PageInfoDataSource(delegate)

        val builder: PagedList.Builder<PageInfo, T> = PagedList.Builder(dataSource, config)

        // PagedList.Builder needs both executors, and build() throws without them. Every list
        // shares one single-thread fetch executor.
        return builder
            .setNotifyExecutor(UiThreadExecutor())
            .setFetchExecutor(FETCH_EXECUTOR)
            .build()
    }

    /**
     * toLiveData picks its own executors here, so these lists do not use FETCH_EXECUTOR.
     */
    override fun <T : Any> createLiveData(delegate: PageInfoDataSource.Delegate<T>): LiveData<PagedList<T>> =
        PageInfoDataSource.Factory(delegate).toLiveData(config)

    companion object {
        private const val PAGE_SIZE = 7
        private val FETCH_EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
