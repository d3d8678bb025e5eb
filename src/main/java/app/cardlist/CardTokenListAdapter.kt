/*
 * Renders a list of section headers and card token rows in a RecyclerView. getItemViewType maps
 * each item to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Token rows take their text colours, date line and pending icon from the token's state.
 * Pending rows cannot be clicked, while other rows get a ClickHandler. toListItems turns tokens
 * into row items and flags the last one so its divider is hidden.
 */
package app.cardlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mellenix.enrollment2.SwitchLambda
import dates.DateFormats as DatePattern
import app.datetime.toDate
import app.dispatch2.ClickHandler
import app.markers6.DateStyle
import app.markers6.DateTimeLabelFormatter
import app.review.HeaderHolder
import app.sync2.TokenItemBinding
import app.utils.AppUtils
import com.albedor.sxb.tokenization.R
import com.albedor.sxb.tokenization.domain.model.CardToken
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.core.app.presentation.widget.DividerView
import java.util.Locale
import ui.adapter.DiffCallback

/**
 * Items are typed as Any, so the list may hold only HeaderItem and TokenItem values; anything else
 * fails when its view type is asked for.
 */
class CardTokenListAdapter(private val tokenClickListener: SwitchLambda) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback(2)) {
    override fun getItemViewType(position: Int): Int {
        // These numbers must match the branches in onCreateViewHolder: 0 for headers and 1 for
        // tokens.
        return when (getItem(position)) {
            is HeaderItem -> 0
            is TokenItem -> 1
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The cast holds because the holder was created for this position's view type, so
                // a HeaderViewHolder always sits on a HeaderItem.
                val item = getItem(position) as HeaderItem
                with(holder.binding) {
                    subtitle.text = title.context.getString(item.title)
                }
            }

            is TokenViewHolder -> {
                val item = getItem(position) as TokenItem
                with(holder.binding) {
                    with(root) {
                        // Pending is checked before active, so a token reporting both is coloured
                        // as pending; tokens that are neither use the secondary surface colour.
                        val color = when {
                            item.token.isPending() -> AppUtils.resolveThemeValue(
                                context,
                                attr.tpmwColorDisabled
                            )
                            item.token.isActive() -> AppUtils.resolveThemeValue(
                                context,
                                attr.tpmwColorOnSurface
                            )
                            else -> AppUtils.resolveThemeValue(
                                context,
                                attr.tpmwColorOnSurface2
                            )
                        }
                        wallet.setTextColor(color)
                        wallet.text = item.token.getWalletNameWithDeviceType()

                        // This differs from the wallet colour only for active tokens, which use
                        // the background secondary colour instead of the surface colour.
                        val dateColor = when {
                            item.token.isPending() -> AppUtils.resolveThemeValue(
                                context,
                                attr.tpmwColorDisabled
                            )
                            item.token.isActive() -> AppUtils.resolveThemeValue(
                                context,
                                attr.tpmwColorOnBackground2
                            )
                            else -> AppUtils.resolveThemeValue(
                                context,
                                attr.tpmwColorOnSurface2
                            )
                        }
                        lastActionOn.setTextColor(dateColor)
                        // Active tokens show their provisioning date; every other state, pending
                        // included, shows the suspended date.
                        val date =
                            if (item.token.isActive()) item.token.provisioningDate else item.token.suspendedDate
                        // A null or blank date leaves the label empty; otherwise the stored
                        // year-month-day dash text is parsed, formatted in the short style for the
                        // default locale, and put after an added-on or suspended-on prefix.
                        lastActionOn.text = if (!date.isNullOrBlank()) {
                            val currentLocale = Locale.getDefault()
                            val currentDate = date.toDate(DatePattern.YYYY_MM_DD_DASH).time
                            val dateFormatter = DateTimeLabelFormatter(context, currentLocale, DateStyle.SHORT)
                            val formattedDate = dateFormatter.formatMillis(currentDate)
                            val actionPrefix =
                                root.context.getString(if (item.token.isActive()) R.string.sxb_tokenization_tokenListTokenAddedOnPrefix else R.string.sxb_tokenization_tokenListTokenSuspendedOnPrefix)
                            // The prefix and the formatted date are joined with a single space.
                            String.format("%s %s", actionPrefix, formattedDate)
                        } else {
                            ""
                        }
                        // Because holders are recycled, visibility is set in both branches so a
                        // reused row does not keep a stale pending icon.
                        if (item.token.isPending()) {
                            pendingState.visibility = View.VISIBLE
                            TooltipCompat.setTooltipText(pendingState, root.context.getString(R.string.sxb_tokenization_tokenListPendingStateToolTip))
                        } else {
                            pendingState.visibility = View.GONE
                        }
                        // With three tokens, only the third has isLast set, so only its divider is
                        // hidden.
                        divider.visibility = if (item.isLast) View.GONE else View.VISIBLE
                        // Clearing the listener and clickability on pending rows stops a recycled
                        // row from keeping an earlier handler; the else branch sets a fresh
                        // listener, which makes the view clickable again.
                        if (item.token.isPending()) {
                            setOnClickListener(null)
                            isClickable = false
                        } else {
                            root.setOnClickListener(
                                ClickHandler(12, holder, item)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The header layout's root must itself be a TextView, and that view is passed as both
            // arguments of HeaderHolder.
            0 -> {
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_list_header, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = rootView as TextView
                HeaderViewHolder(HeaderHolder(layout, layout))
            }
            1 -> {
                // The layout is inflated without attaching it to the parent, because RecyclerView
                // attaches item views itself.
                val root = LayoutInflater.from(parent.context).inflate(R.layout.item_card_token, parent, false) as ConstraintLayout

                // Each child view is required; a missing one is reported by its resource name
                fun <T : View> findRequiredView(id: Int): T =
                    root.findViewById<T>(id)
                        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

                val binding = TokenItemBinding(
                    root,
                    findRequiredView<DividerView>(R.id.divider),
                    findRequiredView<TextView>(R.id.lastActionOn),
                    findRequiredView<ImageView>(R.id.pendingState),
                    findRequiredView<TextView>(R.id.wallet)
                )

                // Each token holder keeps the adapter's click listener.
                TokenViewHolder(binding, tokenClickListener)
            }
            else -> throw IllegalArgumentException("Unknown view type was encountered: $viewType")
        }
    }

    /**
     * An empty input gives an empty list; otherwise the last TokenItem is replaced with a copy
     * whose isLast is true, and the earlier items keep the default.
     */
    companion object {
        // Wraps the tokens as list items, flagging the last one so its divider is hidden
        @JvmStatic
        fun toListItems(list: List<CardToken>): List<Any?> {
            if (list.isEmpty()) {
                return emptyList()
            } else {
                val converted = list.map { token -> TokenItem(token) }.toMutableList()
                val last = converted.last()
                converted[converted.lastIndex] = TokenItem((last as TokenItem).token, isLast = true)
                return converted
            }
        }
    }
}
