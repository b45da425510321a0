/*
 * LiveData fixed to one value set at construction; LiveData's setValue requires the main thread.
 */
package pl.lorretec.restaurantclub.utils.arch

import androidx.lifecycle.LiveData

@Suppress("unused")
internal class ConstLiveData<T>(constValue: T?) : LiveData<T>() {
    init {
        value = constValue
    }
}
