/*
 * Click and long-click callbacks on a list item's view holder, typed by a FastItem subtype.
 */
package app.list.items

import androidx.recyclerview.widget.RecyclerView
import app.adapter.FastItem

interface ItemEventListener<Item : FastItem<out RecyclerView.ViewHolder>> {
    fun onItemClick(holder: RecyclerView.ViewHolder)

    fun onItemLongClick(holder: RecyclerView.ViewHolder)
}
