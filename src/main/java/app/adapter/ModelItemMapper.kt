/*
 * Extends ItemProvider with an extra Model type parameter, adding no members.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ModelItemMapper<Model, Item : FastItem<out RecyclerView.ViewHolder>> :
    app.adapter.ItemProvider<Item>
