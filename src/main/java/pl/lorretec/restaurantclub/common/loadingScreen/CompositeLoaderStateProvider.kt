/*
 * Merges several Observable loading flags into one LiveData flag that is true while any source
 * reports loading.
 */
package pl.lorretec.restaurantclub.common.loadingScreen

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract.LoaderStateProvider
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract.ReactiveLoaderStateProvider
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class CompositeLoaderStateProvider(
    vararg loadingInput: ReactiveLoaderStateProvider
) : LoaderStateProvider {

    /**
     * combineLatest emits only after every source has emitted once, then recomputes on each
     * change; for example, latest values false and true give true, and both false give false. With
     * no sources it emits nothing.
     */
    override val isLoaderVisible: LiveData<Boolean> = Observable.combineLatest(
        loadingInput.map { it.isLoaderVisible }
    ) { isAnyLoading(results = it.map { it as Boolean }) }.toLiveData()

    private fun isAnyLoading(results: List<Boolean>): Boolean {
        return results.any { it }
    }
}
