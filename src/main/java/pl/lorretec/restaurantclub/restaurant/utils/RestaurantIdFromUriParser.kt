package pl.lorretec.restaurantclub.restaurant.utils

import android.net.Uri
import pl.lorretec.restaurantclub.restaurant.RestaurantId

interface RestaurantIdFromUriParser {

    fun parse(uri: Uri): RestaurantId?

    object Impl : RestaurantIdFromUriParser {

        // The id is the part of the last path segment before the first '-'
        override fun parse(uri: Uri): RestaurantId? {
            // Example: "42-bistro" gives "42"; a segment with no '-', or one starting with '-',
            // gives null.
            return uri.lastPathSegment
                ?.substringBefore('-', "")
                ?.takeIf { it.isNotBlank() }
                ?.let(::RestaurantId)
        }
    }
}
