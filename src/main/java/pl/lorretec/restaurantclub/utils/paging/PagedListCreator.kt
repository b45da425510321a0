/*
 * Contract for building a standalone PagedList from a page-loading delegate.
 */
package pl.lorretec.restaurantclub.utils.paging

import androidx.paging.PagedList

interface PagedListCreator {
    fun <T : Any> create(delegate: PageInfoDataSource.Delegate<T>): PagedList<T>
}
