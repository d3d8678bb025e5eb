/*
 * Backs a RecyclerView of transaction rows grouped under section headers, with at most one footer
 * row for loading more or a load error. Rows live in items, and getItemViewType maps each position
 * to a code that onCreateViewHolder and onBindViewHolder both switch on: 1000 header, 2000
 * transaction, 3000 loading footer, 4000 error footer. The footer flags add one position past the
 * last item, so every method that changes items or the flags also notifies the adapter. Binding a
 * transaction sets its texts, loads a merchant logo over a category placeholder, hides timeline
 * connectors at list and section edges, and colors the texts by state and accounting entry.
 */
package app.dashboard.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.cards.list.CardClickListener
import app.common.LoadMoreViewHolder
import app.fcm.TpmwHolder
import app.identity6.SessionClient
import app.markers6.UrlImageLoader
import app.markers6.UrlImageSource
import app.merchant.widget.ApiHolder
import app.merchant.widget.TaskHolder
import app.syleto.SpendLimits as AccountingEntry
import app.syleto.CardState
import app.review.HeaderHolder
import app.databinding.CellViews as CellsBinding
import app.ui.header.HeaderBinding
import app.transaction.list.AdapterNotifier
import app.transaction.list.RunnableCoroutine
import app.transaction.list.TransactionViewHolder as SectionViewHolder
import app.transaction.list.StickyHeaderDecoration
import app.transaction.list.TransactionItemBinder
import app.utils.AppUtils
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import com.albedor.tpmw.transaction.app.R
import com.albedor.tpmw.transaction.app.databinding.LayoutProgressItemBinding
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import transaction.model.DefaultTransactionItem
import wallet.model.Priced
import wallet.model.SectionItem
import wallet.model.PaymentItem as TransactionItem

internal open class TransactionListAdapter(
    val owner: TpmwTransactionOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only SectionItem and PaymentItem entries can be shown; getItemViewType throws for any other
     * Priced entry.
     */
    @JvmField internal val items = ArrayList<Priced>()
    /**
     * If both footer flags are true, only one footer row is added, and it is the loading one
     * because getItemViewType checks this flag first.
     */
    @JvmField var isLoadingMore: Boolean = false
    @JvmField var hasLoadMoreError: Boolean = false
    /**
     * Runs on the main dispatcher, so work launched by launchAdapterUpdate touches the adapter on
     * the main thread.
     */
    @JvmField val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Builds the holder for the error footer (view type 4000). The default is an empty View in the
     * parent's context, which subclasses can replace.
     */
    open fun createFooterViewHolder(parent: ViewGroup): LoadMoreViewHolder {
        return LoadMoreViewHolder(View(parent.context))
    }

    /**
     * Inflates one header binding, not attached to the list, and hands it to
     * StickyHeaderDecoration together with the list and this adapter.
     */
    fun addStickyHeaderDecoration(recyclerView: RecyclerView) {
        val headerBinding = HeaderBinding.inflate(LayoutInflater.from(recyclerView.context), recyclerView, false)
        val headerHolder = HeaderHolder(headerBinding, headerBinding.root)
        recyclerView.addItemDecoration(StickyHeaderDecoration(recyclerView, this, headerHolder))
    }

    /** addStickyHeaderDecoration under the name the list screens call. */
    fun installSectionDecoration(recyclerView: RecyclerView) = addStickyHeaderDecoration(recyclerView)

    /**
     * Example: five items with isLoadingMore true gives a count of 6.
     */
    override fun getItemCount(): Int {
        val size = items.size
        // One extra row for the loading or error footer
        return if (isLoadingMore || hasLoadMoreError) size + 1 else size
    }

    /**
     * The footer checks come first because position items.size is past the end of items. For
     * example, with five items and loading, position 5 returns 3000 without reading items[5].
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isLoadingMore && position == items.size -> 3000
            hasLoadMoreError && position == items.size -> 4000
            items[position] is SectionItem -> 1000
            items[position] is TransactionItem -> 2000
            else -> error("Unknown list item: ${items[position].javaClass.simpleName}")
        }
    }

    /**
     * The launch returns at once and the notifier runs on a later main-thread dispatch, even when
     * this is called on the main thread.
     */
    fun launchAdapterUpdate() {
        val action = AdapterNotifier(this, 0)
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = RunnableCoroutine(action, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Every row is inflated without attaching to parent, as RecyclerView requires. An unknown code
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1000 -> SectionViewHolder(HeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2000 -> TransactionViewHolder(CellsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3000 -> LoadMoreViewHolder(
                LayoutProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )
            4000 -> createFooterViewHolder(parent)
            else -> error("Illegal viewType: $viewType")
        }
    }

    /**
     * Switches on the holder's own view type, so it must agree with what getItemViewType gave for
     * this position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            1000 -> {
                val headerItem = items[position] as SectionItem
                TransactionItemBinder.bindTransactionItem((viewHolder as SectionViewHolder).binding, headerItem)
            }
            2000 -> {
                // The cast is narrower than the PaymentItem check in getItemViewType, so a
                // PaymentItem that is not a DefaultTransactionItem throws ClassCastException here.
                val transaction = items[position] as DefaultTransactionItem
                (viewHolder as TransactionViewHolder).apply {
                    // Read once and used by the foreign-amount branch and by both coloring passes
                    // below.
                    val state = transaction.state
                    with(binding) {
                        title.setText(transaction.title)
                        formattedDate.setText(transaction.formattedDate)

                        icon.let { icon ->
                            val iconResolver = TpmwHolder.getTransactionApp().mccResourceProvider
                            val merchantCategory = transaction.merchantCategory
                            // The category's code and scheme pick the placeholder. With no
                            // category, the default category drawable is used. The same id is
                            // passed for both the placeholder and error images.
                            val placeholderResId = if (merchantCategory != null) {
                                iconResolver.resolveIcon(merchantCategory.code, merchantCategory.scheme).resourceId
                            } else {
                                R.drawable.tpmw_ic_trx_mcc_default
                            }
                            // The session id goes with the logo URL into the image source. The
                            // cast throws if the manager holds another client type.
                            val sessionId = (ApiHolder.getImplementation().sessionClientManager.sessionClient as SessionClient).getId()
                            // The icon is made visible before every load because view holders are recycled.
                            icon.setVisibility(View.VISIBLE)
                            UrlImageLoader.loadImage(
                                icon,
                                UrlImageSource(transaction.merchantLogoUrl, sessionId),
                                placeholderResId,
                                placeholderResId,
                                TaskHolder(icon, state)
                            )

                            // Read after loadImage so that any visibility change made during that
                            // call is seen. Only a visible icon gets timeline connectors.
                            val isIconVisible = icon.getVisibility() == View.VISIBLE
                            if (isIconVisible) {
                                // indexOf matches by equals and returns the first equal entry.
                                val itemPosition = items.indexOf(transaction)
                                // The top connector is hidden on the first row or when the row
                                // above is a header. Example: in [header, tx, tx], the row at 1
                                // hides its top and the row at 2 shows it.
                                timelineTop.setVisibility(
                                    if (
                                        itemPosition == 0 && itemPosition != -1 && getItemViewType(itemPosition) == 2000 ||
                                        isSectionHeader(itemPosition - 1)
                                    ) View.GONE else View.VISIBLE
                                )
                                // The bottom connector is hidden on the last item or before a
                                // header. Because the last-item test comes first, isSectionHeader
                                // is never asked about the position past the end. Example: in
                                // [header, tx, header, tx], both rows hide their bottom.
                                timelineBottom.setVisibility(
                                    if (
                                        itemPosition == items.size - 1 && itemPosition != -1 && getItemViewType(itemPosition) == 2000 ||
                                        isSectionHeader(itemPosition + 1)
                                    ) View.GONE else View.VISIBLE
                                )
                            } else {
                                timelineTop.setVisibility(View.GONE)
                                timelineBottom.setVisibility(View.GONE)
                            }
                        }

                        // Amounts
                        transaction.currencyAmountModel.let { currencyAmountLiveData ->
                            amount.setText(currencyAmountLiveData.currencyAmount)

                            // Posted rows show the foreign amount only when one exists and hide
                            // the state text. Other rows hide the foreign amount and show the
                            // localized state instead.
                            with(foreignAmount) {
                                if (state == CardState.POSTED) {
                                    stateText.setVisibility(View.GONE)
                                    transaction.foreignCurrencyAmountModel.let { foreignCurrencyAmountModel ->
                                        if (foreignCurrencyAmountModel != null) {
                                            setText(foreignCurrencyAmountModel.currencyAmount)
                                            setVisibility(View.VISIBLE)
                                        } else {
                                            setVisibility(View.GONE)
                                        }
                                    }
                                } else {
                                    setVisibility(View.GONE)
                                    stateText.setText(transaction.localizedState.text)
                                    stateText.setVisibility(View.VISIBLE)
                                }
                            }
                        }

                        // Apply text colors based on state
                        val context = root.context
                        // This first pass colors the amount with the transaction's own amount
                        // color. The pass through viewBinding below sets the same text colors
                        // again but takes the amount color from the accounting entry.
                        if (CardState.POSTED == state) {
                            title.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface))
                            formattedDate.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            foreignAmount.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            amount.setTextColor(transaction.currencyAmountColor)
                        } else {
                            title.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            formattedDate.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            stateText.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            amount.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                        }

                        // A new listener is set on each bind, so a recycled row never keeps the
                        // previous transaction's click target.
                        root.setOnClickListener(CardClickListener(2, this@apply, transaction, this@TransactionListAdapter))
                    }

                    // Amount color depends on the accounting entry
                    with(viewBinding) {
                        val context = root.context
                        val accountingEntry = transaction.accountingEntry
                        // CREDIT maps to the positive color and DEBIT to the on-surface color. Any
                        // other entry, including null, throws, and that happens before the state
                        // is even checked.
                        val amountColor = when (accountingEntry) {
                            AccountingEntry.CREDIT -> AppUtils.resolveThemeValue(context, attr.tpmwColorPositive)
                            AccountingEntry.DEBIT -> AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface)
                            else -> throw IllegalArgumentException("accountingEntry not supported: $accountingEntry")
                        }
                        if (CardState.POSTED == state) {
                            title.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface))
                            formattedDate.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            foreignAmount.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            amount.setTextColor(amountColor)
                        } else {
                            title.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            formattedDate.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            stateText.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                            amount.setTextColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnSurface2))
                        }
                    }
                }
            }
            // Footer rows show fixed content and have nothing to bind.
            3000, 4000 -> Unit
            else -> error("Illegal viewType: ${viewHolder.itemViewType}")
        }
    }

    /**
     * -1 counts as not a header, so the lookup above the first found row does not index items.
     */
    fun isSectionHeader(position: Int): Boolean {
        return position != -1 && getItemViewType(position) == 1000
    }

    /** Empties the list before a full reload (setItems refills it) and drops the footer. */
    fun clear() {
        items.clear()
        isLoadingMore = false
        hasLoadMoreError = false
        // A full refresh is needed here because the count changes with no diff to describe it.
        notifyDataSetChanged()
    }

    /**
     * Replaces the rows with the transactions of a list state. A diff result from the state
     * dispatches granular updates; without one the whole list is refreshed.
     */
    fun setItems(transactions: List<*>, diffResult: DiffUtil.DiffResult?) {
        // The footer flags are left as they are. The diff result must describe the change from the
        // old rows to exactly the filtered list stored here, or the dispatched updates will not
        // match the data.
        items.clear()
        // Entries that are not Priced, including nulls, are dropped.
        items.addAll(transactions.filterIsInstance<Priced>())
        // Without a diff result, the whole list is refreshed instead.
        diffResult?.dispatchUpdatesTo(this) ?: notifyDataSetChanged()
    }

    /**
     * The search screen calls this whenever a search settles (cleared, results, failure): the
     * loading and error footers go and the rows are redrawn.
     */
    fun observeTransactions() {
        isLoadingMore = false
        hasLoadMoreError = false
        notifyDataSetChanged()
    }

    /**
     * Copies the references into items without filtering, so later changes to the caller's list do
     * not affect the adapter. Like setItems, it falls back to a full refresh when no diff result
     * is given.
     */
    fun submitTransactions(transactions: MutableList<Priced>, committer: DiffUtil.DiffResult?) {
        items.clear()
        items.addAll(transactions)
        committer?.dispatchUpdatesTo(AdapterListUpdateCallback(this@TransactionListAdapter))
            ?: notifyDataSetChanged()
    }
}
