/*
 * Shows a list of rows in a RecyclerView, where each position is one row and its viewType picks
 * which row builds the holder.
 */
package com.brataro.utils.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class MultiTypeAdapter<Item : ItemAdapter<out RecyclerView.ViewHolder>>(
    itemAdapters: List<Item>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemAdapters: List<Item> = itemAdapters

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the first row with a matching viewType, so rows sharing a type must build
        // compatible holders; no match throws NoSuchElementException.
        return itemAdapters.first { it.viewType == viewType }
            .onCreateViewHolder(parent)
    }

    override fun getItemCount(): Int = itemAdapters.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemAdapters[position].onBindBase(holder)
    }

    override fun getItemViewType(position: Int): Int = itemAdapters[position].viewType

}
