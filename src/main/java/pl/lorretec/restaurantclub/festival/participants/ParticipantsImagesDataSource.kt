/*
 * Reads the drawable IDs listed in an array resource once, at construction, turns each into an
 * android.resource URI string, and answers every request with a random pick of up to three of them
 * wrapped in a Single. The typed array is read and recycled before the URIs are built, so later
 * get calls only shuffle the cached list.
 */
package pl.lorretec.restaurantclub.festival.participants

import android.content.ContentResolver
import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.res.getResourceIdOrThrow
import io.reactivex.Single
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.datasource.DataSource

class ParticipantsImagesDataSource(
    private val context: Context
) : DataSource<Unit, List<String>> {

    /**
     * Built eagerly in the constructor, so a missing or non-resource entry in the array fails
     * construction rather than a later get call.
     */
    private val images = context.resources.obtainTypedArray(R.array.participants_drawables).run {
        val resourceIds = getResourceIds(this)
        // The IDs are copied into a list first because the typed array must not be read after
        // recycle.
        recycle()

        resourceIds.map { it.toUri() }
    }

    private fun getResourceIds(typedArray: TypedArray): List<Int> {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return (0 until typedArray.length()).map { typedArray.getResourceIdOrThrow(it) }
    }

    override fun get(request: Unit): Single<List<String>> {
        // With fewer than three images in the array, all of them are returned in random order.
        val random = images.getDistinctRandomItems(IMAGES_COUNT)
        return Single.just(random)
    }

    private fun @receiver:DrawableRes Int.toUri(): String {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(this))
            .appendPath(resources.getResourceTypeName(this))
            .appendPath(resources.getResourceEntryName(this))
            .build()
            .toString()
    }

    /**
     * Items are distinct by position, so a resource listed twice in the array can appear twice in
     * the result.
     */
    private fun List<String>.getDistinctRandomItems(count: Int): List<String> {
        return shuffled().take(count)
    }

    private val resources get() = context.resources

    companion object {
        private const val IMAGES_COUNT = 3
    }
}
