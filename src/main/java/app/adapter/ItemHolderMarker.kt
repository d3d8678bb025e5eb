/*
 * Generic marker over a FastItem type, with no members of its own.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemHolderMarker<Item : FastItem<out RecyclerView.ViewHolder>>
