/*
 * Fetches the user's discounts through the injected use case with a Unit request. Exposes the
 * response's discounts list as LiveData.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class MyDiscountsViewModel(
    useCase: UseCase<Unit, MyDiscountsResponse>
) : RxFetchingViewModel<Unit, MyDiscountsResponse>(useCase) {
    override val request: Unit = Unit

    val items: LiveData<List<MyDiscountItem>> = subject
        .map { it.discounts }
        .toLiveData()

    /**
     * Initializers run in declaration order, so items is already mapped from subject before fetch
     * starts.
     */
    init {
        fetch()
    }
}
