/*
 * Single shared resolver that clears whatever image the view currently shows.
 */
package com.brataro.utils.image

import android.widget.ImageView

object EmptyImageResolver : BaseImageResolver() {

    override fun resolveInto(imageView: ImageView) {
        imageView.setImageDrawable(null)
    }

}
