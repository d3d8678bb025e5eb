/*
 * Gives positional access: getItem returns a star-projected FastItem rather than Item, size2 gives
 * the count, and removeAt deletes by index.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemProvider<Item : app.adapter.FastItem<out RecyclerView.ViewHolder>> {
    fun getItem(position: Int): app.adapter.FastItem<*>

    val size2: Int

    fun removeAt(position: Int)
}
