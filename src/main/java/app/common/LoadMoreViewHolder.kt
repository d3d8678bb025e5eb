package app.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer row of the transaction list: loading more, load error, or end of list.
 */
open class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)
