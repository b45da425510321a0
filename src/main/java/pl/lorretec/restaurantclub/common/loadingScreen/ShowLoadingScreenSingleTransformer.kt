package pl.lorretec.restaurantclub.common.loadingScreen

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.SingleTransformer

class ShowLoadingScreenSingleTransformer<T>(
    private val isLoaderVisible: MutableLiveData<Boolean>
) : SingleTransformer<T, T> {

    /**
     * postValue allows calls from any thread; true on subscribe, false on success or error.
     */
    override fun apply(upstream: Single<T>): Single<T> = upstream
        .doOnSubscribe { isLoaderVisible.postValue(true) }
        .doOnSuccess { isLoaderVisible.postValue(false) }
        .doOnError { isLoaderVisible.postValue(false) }

}
