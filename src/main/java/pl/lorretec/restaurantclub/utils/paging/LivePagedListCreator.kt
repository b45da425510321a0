/*
 * Contract for producing LiveData paged lists from a page-loading delegate.
 */
package pl.lorretec.restaurantclub.utils.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

interface LivePagedListCreator {
    fun <T : Any> createLiveData(delegate: PageInfoDataSource.Delegate<T>): LiveData<PagedList<T>>
}
