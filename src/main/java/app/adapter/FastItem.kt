/*
 * Defines a list item with an identifier, an enabled flag and a view type, which receives bind,
 * bind-with-payloads, unbind, detach and recycle calls for its VH holder.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface FastItem<VH : RecyclerView.ViewHolder> : app.adapter.Identifiable {
    val isEnabled: Boolean

    val type: Int

    fun bindView(holder: VH)

    fun bindViewWithPayloads(holder: VH, payloads: List<Any>)

    fun unbindView(holder: VH)

    fun detachView(holder: VH)

    fun recycleView(holder: VH)
}
