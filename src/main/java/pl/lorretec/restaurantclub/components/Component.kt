/*
 * Contract for screen pieces that build their own Android view from an inflater.
 */
package pl.lorretec.restaurantclub.components

import android.view.LayoutInflater
import android.view.View

interface Component {

    fun createView(layoutInflater: LayoutInflater): View
}
