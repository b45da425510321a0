/*
 * Declares a use case that downloads fromUrl into a file named fileName.
 */
package pl.lorretec.restaurantclub.utils

import java.io.File

import pl.lorretec.restaurantclub.UseCase

interface DownloadFileUseCase : UseCase<DownloadFileUseCase.Request, File> {

    data class Request(val fromUrl: String, val fileName: String)
}
