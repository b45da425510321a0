/*
 * Exposes an observable list of image resolvers for views to display.
 */
package pl.lorretec.restaurantclub.utils.image

import androidx.lifecycle.LiveData
import com.brataro.utils.image.ImageResolver

interface ImagesCollectionViewModel {
    val images: LiveData<List<ImageResolver>>
}
