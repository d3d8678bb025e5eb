/*
 * Exposes changesFlow and removalsFlow as star-projected four-argument functions, which callers
 * cannot invoke without first casting them.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function4

interface ItemUpdateSource<Item : FastItem<out RecyclerView.ViewHolder>> {
    val changesFlow: Function4<*, *, *, *, *>

    val removalsFlow: Function4<*, *, *, *, *>
}
