/*
 * Resolves a drawable by name in the app package at build time; since getIdentifier returns 0 when
 * nothing matches, that case falls back to the backup resource id.
 */
package pl.lorretec.restaurantclub.utils.image

import android.content.Context
import android.graphics.drawable.Drawable

data class AssetImage(private val assetName: String, private val backupRes: Int) : Image {

    override fun build(context: Context): Drawable? =
        context.getDrawable(context.resolveIdentifier().orBackup())


    private fun Context.resolveIdentifier(): Int =
        resources.getIdentifier(assetName, "drawable", packageName)


    private fun Int.orBackup(): Int = if (this == 0) backupRes else this

}
