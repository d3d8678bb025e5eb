/*
 * Builds a new holder of type VH for the given parent ViewGroup.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory<VH : RecyclerView.ViewHolder> {
    fun createViewHolder(parent: ViewGroup): VH
}
