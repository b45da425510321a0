/*
 * Builds a Tag with a random UUID id, an empty value, the CUISINE type, and originType taken from
 * the lowercase type name, for example "cuisine".
 */
@file:JvmName("TagFactory")

package pl.lorretec.restaurantclub.restaurant

import java.util.UUID

fun dummyTag(
    id: String = UUID.randomUUID().toString(),
    name: String = "",
    type: Tag.Type = Tag.Type.CUISINE,
    originType: String = type.name.lowercase(),
    iconAssetName: String? = null
) = Tag(id, name, type, originType, iconAssetName)
