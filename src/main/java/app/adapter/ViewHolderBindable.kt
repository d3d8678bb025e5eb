/*
 * Combines BindableItem and ViewHolderItem for the same holder type, adding no members.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderBindable<VH : RecyclerView.ViewHolder> : BindableItem<VH>, ViewHolderItem<VH>
