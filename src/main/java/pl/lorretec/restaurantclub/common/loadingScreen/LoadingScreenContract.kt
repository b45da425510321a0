/*
 * Declares the loader visibility flag as LiveData for observers and as an Observable for sources
 * that are combined.
 */
package pl.lorretec.restaurantclub.common.loadingScreen

import androidx.lifecycle.LiveData
import io.reactivex.Observable

interface LoadingScreenContract {

    interface LoaderStateProvider {

        val isLoaderVisible: LiveData<Boolean>
    }

    interface ReactiveLoaderStateProvider {

        val isLoaderVisible: Observable<Boolean>
    }
}
