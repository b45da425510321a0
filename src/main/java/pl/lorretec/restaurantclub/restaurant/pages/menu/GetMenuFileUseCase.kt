/*
 * Gets a restaurant menu as a File: the namer turns the restaurant id and menu URL into a file
 * name, and the URL plus that name go to the download data source, whose Single is returned as is.
 */
package pl.lorretec.restaurantclub.restaurant.pages.menu

import io.reactivex.Single
import java.io.File
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.utils.file.FileRequest

class GetMenuFileUseCase(
    private val fileDownloader: DataSource<FileRequest, File>,
    private val restaurantFileNamer: RestaurantFileNamer = RestaurantFileNamer.Impl
) : UseCase<MenuFileRequest, File> {

    override fun invoke(request: MenuFileRequest): Single<File> {
        val filename = restaurantFileNamer.menu(request.restaurantId, request.menuUrl)
        return fileDownloader.get(FileRequest(request.menuUrl, filename))
    }
}
