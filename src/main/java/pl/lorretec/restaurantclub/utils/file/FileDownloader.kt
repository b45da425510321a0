/*
 * Fetches a remote file into a download directory and returns it, reusing any file already stored
 * under the request's file name. get defers to downloadOrReturnIfPresent, which checks for the
 * file and otherwise streams the URL into a temporary sibling on the io scheduler before renaming
 * it into place.
 */
package pl.lorretec.restaurantclub.utils.file

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.lorretec.restaurantclub.datasource.DataSource
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class FileDownloader(private val downloadDir: File) : DataSource<FileRequest, File> {

    override fun get(request: FileRequest): Single<File> =
        Single.just(request)
            .flatMap(::downloadOrReturnIfPresent)

    private fun downloadOrReturnIfPresent(request: FileRequest): Single<File> {
        val file = File(downloadDir, request.fileName)
        // Existence is the only cache test, so any file already under that name is returned
        // whatever its source URL.
        return if (file.exists()) Single.just(file) else downloadInto(URL(request.url), file).toSingleDefault(file)
    }

    private fun downloadInto(url: URL, target: File): Completable = Completable.create {
        val stream = DataInputStream(url.openStream())
        // Written under a name of its own and renamed once complete, so the target name never
        // holds a partial file that would count as downloaded.
        val part = File.createTempFile(target.name, null, target.parentFile)
        val output = DataOutputStream(FileOutputStream(part))
        try {
            stream.copyTo(output)
            output.close()
            part.renameTo(target)
            it.onComplete()
        } catch (e: IOException) {
            // Drop the partially written file
            part.delete()
            // tryOnError skips the global error handler when the subscriber has already been
            // disposed.
            it.tryOnError(e)
        } finally {
            stream.close()
            output.close()
        }
    }.subscribeOn(Schedulers.io())
}
