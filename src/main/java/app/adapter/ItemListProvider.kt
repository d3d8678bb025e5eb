/*
 * Exposes a read-only list of items of the given FastItem type.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemListProvider<Item : app.adapter.FastItem<out RecyclerView.ViewHolder>> {
    val items: List<Item>
}
