/*
 * A list row that creates its own view holder and binds itself into it.
 */
package com.brataro.utils.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter<VH : RecyclerView.ViewHolder>(val viewType: Int) {

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH)

    @Suppress("UNCHECKED_CAST")
    fun onBindBase(holder: RecyclerView.ViewHolder) {
        // Unchecked cast: the holder is assumed to come from a row with this viewType.
        onBindViewHolder(holder as VH)
    }
}
