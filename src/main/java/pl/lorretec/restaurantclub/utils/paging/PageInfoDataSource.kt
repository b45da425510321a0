/*
 * Adapts a Delegate's page loads to a page-keyed Paging source. The PageInfo that each load
 * returns becomes the key for the next page. Loading only moves forward, because loadBefore never
 * calls its callback.
 */
package pl.lorretec.restaurantclub.utils.paging

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import pl.lorretec.restaurantclub.paging.PageInfo

class PageInfoDataSource<T : Any>(private val delegate: Delegate<T>) :
    PageKeyedDataSource<PageInfo, T>() {
    override fun loadInitial(
        params: LoadInitialParams<PageInfo>,
        callback: LoadInitialCallback<PageInfo, T>
    ) {
        val page = PageInfo(params.requestedLoadSize)
        val (list, info) = delegate.loadPage(page)
        // With a total count, the items start at position 0 so placeholders can fill the rest;
        // without one, only items and the next key are passed.
        if (info?.totalCount != null) callback.onResult(list, 0, info.totalCount, null, info)
        else callback.onResult(list, null, info)
    }

    override fun loadAfter(
        params: LoadParams<PageInfo>,
        callback: LoadCallback<PageInfo, T>
    ) {
        val (list, info) = delegate.loadPage(params.key)
        // A null info is a null next key, which ends the list.
        callback.onResult(list, info)
    }

    override fun loadBefore(params: LoadParams<PageInfo>, callback: LoadCallback<PageInfo, T>) {}

    interface Delegate<T> {
        fun loadPage(pageInfo: PageInfo): Pair<List<T>, PageInfo?>
    }

    class Factory<T : Any> constructor(private val delegate: Delegate<T>) :
        DataSource.Factory<PageInfo, T>() {
        override fun create() = PageInfoDataSource(delegate)
    }
}
