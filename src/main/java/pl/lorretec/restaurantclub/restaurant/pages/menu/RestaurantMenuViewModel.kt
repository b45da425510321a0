/*
 * Downloads a restaurant's menu file once a restaurant source is set, and exposes it as a PDF page
 * image and an expand event. Data flows from the source subject to its restaurant, through the
 * menu URL check and the download, into the file subject that both image and expandMenu read.
 * After a retriable error, the download waits for the user to tap retry.
 */
package pl.lorretec.restaurantclub.restaurant.pages.menu

import androidx.lifecycle.LiveData
import io.reactivex.subjects.SingleSubject
import java.io.File
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.image.PdfPageImage

class RestaurantMenuViewModel(
    private val getMenuFile: UseCase<MenuFileRequest, File>,
    private val controller: Controller = Controller.INSTANCE
) : RxViewModel(), RestaurantMenuContract.ViewModel {

    private val restaurantSourceSubject = SingleSubject.create<DetailsContract.RestaurantSource>()

    /**
     * Holds the downloaded file, which succeeds at most once.
     */
    private val menuFile = SingleSubject.create<File>()

    /**
     * Emits nothing until the download succeeds.
     */
    override val image: LiveData<Image> = menuFile.map<Image> { PdfPageImage(it) }.toLiveData()

    /**
     * Only the first source counts; SingleSubject ignores later values.
     */
    var restaurantSource: DetailsContract.RestaurantSource?
        get() = restaurantSourceSubject.value
        set(value) {
            // Null is ignored, and the getter returns null until a source has been set.
            value?.let(restaurantSourceSubject::onSuccess)
        }

    /**
     * A restaurant without a menu URL downloads nothing.
     */
    init {
        // Because flatMap follows a Single, only the restaurant's first value is read; the !!
        // below relies on the filter just before it.
        restaurantSourceSubject
            .flatMap { it.restaurant }
            .filter { it.menuUrl != null }
            .flatMapSingleElement { getMenuFile(MenuFileRequest(it.menuUrl!!, it.id)).retryWhen { errors -> userTapsOnRetriableError(errors) } }
            .subscribe(menuFile::onSuccess, ::handleError)
            .manage()
    }

    /**
     * Before the menu is downloaded there is nothing to expand.
     */
    override fun expandMenu() {
        menuFile.value?.let { controller.post(ExpandMenuClickEvent(it)) }
    }
}
