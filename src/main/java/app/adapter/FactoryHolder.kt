/*
 * Generic marker over a ViewHolderFactory type parameter, with no members of its own.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface FactoryHolder<ItemVHFactory : app.adapter.ViewHolderFactory<out RecyclerView.ViewHolder>>
