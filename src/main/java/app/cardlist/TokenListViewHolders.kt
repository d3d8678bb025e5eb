package app.cardlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mellenix.enrollment2.SwitchLambda
import app.review.HeaderHolder
import app.sync2.TokenItemBinding

/** The row of a section header: the layout root is the header text itself. */
class HeaderViewHolder(header: HeaderHolder) : RecyclerView.ViewHolder(header.binding as View) {
    val binding = Views(header.binding as TextView, header.view as TextView)

    class Views(val title: TextView, val subtitle: TextView)
}

/** The row of a token; taps go to [tokenClickListener]. */
class TokenViewHolder(val binding: TokenItemBinding, val tokenClickListener: SwitchLambda) :
    RecyclerView.ViewHolder(binding.root)
