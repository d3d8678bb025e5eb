/*
 * Declares a marker interface whose type parameter must be an item selection handler.
 */
package ui.contracts

import androidx.recyclerview.widget.RecyclerView
import app.adapter.FastItem
import app.adapter.ItemSelectionHandler

interface StateHolder<T : ItemSelectionHandler<out FastItem<out RecyclerView.ViewHolder>>>
