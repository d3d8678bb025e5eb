/*
 * Marker interface typed by a FastItem subtype, with no members of its own.
 */
package app.list.items

import androidx.recyclerview.widget.RecyclerView
import app.adapter.FastItem

interface ItemExpandable<Item : FastItem<out RecyclerView.ViewHolder>>
