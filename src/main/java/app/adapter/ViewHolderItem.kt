/*
 * Marks a FastItem for holder type VH, adding no members.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderItem<VH : RecyclerView.ViewHolder> : app.adapter.FastItem<VH>
