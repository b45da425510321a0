/*
 * Holds checkbox state whose validity is just whether the box is checked, exposed both as LiveData
 * and as a shared Observable.
 */
package pl.lorretec.restaurantclub.ui.input

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.arch.mutableLiveDataOf
import pl.lorretec.restaurantclub.utils.arch.toObservable

open class CheckBoxViewModel(lifecycleOwner: LifecycleOwner, initialValue: Boolean = false) : CheckableInputViewModel,
    Validable, ReactiveInput<Boolean> {

    override val isChecked: MutableLiveData<Boolean> = mutableLiveDataOf(initialValue)

    /**
     * replay(1).refCount() shares one lifecycle-bound subscription and hands the latest state to
     * late subscribers.
     */
    private val isCheckedObservable: Observable<Boolean> = isChecked.toObservable(lifecycleOwner)
        .replay(1).refCount()

    override val isValid = isCheckedObservable
    override val validInput: Observable<Boolean> = isValid
}
