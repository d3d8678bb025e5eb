package app.recycler.items

import androidx.recyclerview.widget.RecyclerView
import app.adapter.FastItem

/**
 * Marker interface parameterised by an adapter item type.
 */
interface ListItemBound<Item : FastItem<out RecyclerView.ViewHolder>>
