/*
 * Ties a Model type parameter to a FastItem for holder VH, adding no members.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

interface ModelBindable<Model, VH : RecyclerView.ViewHolder> : FastItem<VH>
