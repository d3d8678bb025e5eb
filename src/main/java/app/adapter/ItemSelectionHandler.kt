/*
 * Groups read-only expanded, selectable and selected flags with commands to expand, collapse,
 * select, deselect, select all and clear all selections.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemSelectionHandler<Item : app.adapter.FastItem<out RecyclerView.ViewHolder>> {
    val isExpanded: Boolean

    val isSelectable: Boolean

    val isSelected: Boolean

    fun clearSelections()

    fun collapse()

    fun deselect()

    fun expand()

    fun select()

    fun selectAll()
}
