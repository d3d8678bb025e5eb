/*
 * Generic marker over an item type, with no members of its own.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemGroupMarker<Item : app.adapter.FastItem<out RecyclerView.ViewHolder>>
