/*
 * Wraps a Tag as a Parcelable so it can travel through a Parcel. The secondary constructor
 * flattens a Tag into plain fields, writeToParcel and CREATOR move those fields, and toTag
 * rebuilds the Tag.
 */
package pl.lorretec.restaurantclub.listing

import android.os.Parcel
import android.os.Parcelable

import pl.lorretec.restaurantclub.restaurant.Tag

data class TagParcelable(
    val id: String,
    val name: String,
    val typeOrdinal: Int,
    val originType: String,
    val iconAssetName: String?
) : Parcelable {

    constructor(tag: Tag) : this(
        id = tag.id,
        name = tag.value,
        typeOrdinal = tag.type.ordinal,
        originType = tag.originType,
        iconAssetName = tag.iconAssetName
    )

    override fun describeContents() = 0
    /**
     * Fields are written in the same order that createFromParcel reads them, so changing one order
     * without the other mixes up the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeInt(typeOrdinal)
            writeString(originType)
            writeString(iconAssetName)
        }
    }

    /**
     * The type is restored by ordinal, so reordering Tag.Type changes which type comes back, and
     * an ordinal outside its range throws.
     */
    fun toTag() = Tag(id, name, Tag.Type.values()[typeOrdinal], originType, iconAssetName)

    companion object CREATOR : Parcelable.Creator<TagParcelable> {
        override fun createFromParcel(source: Parcel): TagParcelable {
            return with (source) {
                // Only iconAssetName may be null here; a null id, name or originType throws when
                // it is read.
                TagParcelable(
                    id = readString()!!,
                    name = readString()!!,
                    typeOrdinal = readInt(),
                    originType = readString()!!,
                    iconAssetName = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<TagParcelable?> {
            return arrayOfNulls(size)
        }
    }

}
