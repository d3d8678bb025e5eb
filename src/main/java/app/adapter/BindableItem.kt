/*
 * Marks an item that is a FastItem for holder type VH, adding no members.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface BindableItem<VH : RecyclerView.ViewHolder> : FastItem<VH>
