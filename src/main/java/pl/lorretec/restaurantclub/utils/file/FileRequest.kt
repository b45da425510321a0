/*
 * Pairs a url with a file name, compared and copied by value.
 */
package pl.lorretec.restaurantclub.utils.file

data class FileRequest(
    val url: String,
    val fileName: String,
)
