package app.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Changes and removals are published as two separate streams.
 */
interface ItemUpdateSource<Item : FastItem<out RecyclerView.ViewHolder>> {
    val changesFlow: rm.r_2<*, *, *, *, *>

    val removalsFlow: rm.r_2<*, *, *, *, *>
}
