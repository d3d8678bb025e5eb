/*
 * Fills a transaction details screen for the activity it wraps, as the View side of a details
 * contract. bind is the entry point: it puts the formatted amount in the toolbar, adds one chip
 * per transaction tag, inflates the details layout into the content container and stores a holder
 * of its cards in activity.views. Three private handlers then work on that holder in turn: a state
 * chip, the merchant presentation, and two lists of detail rows. Last, a
 * ViewTransactionDetailsEvent goes to the listener held in activity.stateLock.
 */
package app.transaction.details

import app.rating.TordaNixProcessor as TransactionDetailsInterceptor
import app.error.ApiException
import app.error.CoreError
import app.events7.EventListener
import app.markers6.DateStyle
import app.markers6.DateTimeLabelFormatter
import app.markers6.TimeFields
import app.merchant.details.ScanComponent
import app.syleto.SpendLimits as AccountingEntry
import app.syleto.CardState
import app.syleto.TpmwTransaction
import app.syleto.TransactionType
import app.inject.SharedUtils
import app.transaction.contract.TransactionDetailsContract
import app.transactions.ViewTransactionDetailsEvent
import app.ui.divider.DividerDecoration
import app.ui.keyvalue.KeyValueAdapter
import app.ui.keyvalue.KeyValueItem
import label.CardLabel as TitleText
import app.util3.AppUtils
import app.util3.AppUtils2
import session.SessionRequest
import ui.adapter.CardInfo2
import ui.adapter.KeyValue as DetailRow
import ui.adapter.Adapter as DetailRowAdapter
import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.transaction.details.SxbTransactionDetailsActivity
import com.albedor.tpmw.core.common.LocalizationMap
import com.albedor.tpmw.transaction.app.R.layout
import com.albedor.tpmw.transaction.app.R.string
import com.albedor.tpmw.transaction.app.presentation.merchant.view.MerchantWidgetArguments
import com.albedor.tpmw.transaction.app.presentation.util.view.TpmwCustomCardWidget
import com.albedor.tpmw.ui.components.util.StringConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Keeps no state of its own; views and the fragment manager are reached through the wrapped
 * activity, so calls belong on the main thread while that activity is alive.
 */
class TransactionDetailsCallback(private val activity: SxbTransactionDetailsActivity) : TransactionDetailsContract.View {
    override fun onDismiss() {
        activity.finish()
    }

    /**
     * Containers are appended to and never cleared, so bind is expected once per screen. A null
     * request only drops the card-name row from the first detail list.
     */
    override fun bind(transaction: TpmwTransaction, request: SessionRequest?) {
        // The cached helper pairs the amount with its accounting entry; the resulting
        // currencyAmount becomes both the collapsing title and the toolbar tag.
        val amountHelper = AppUtils2.getCachedHelper()
        val amount = transaction.amount
        val entry = transaction.accountingEntry

        amountHelper.format(amount, entry).also { formatCurrency ->
            activity.binding.collapsingToolbar.title = formatCurrency.currencyAmount
            activity.binding.toolbar.tag = formatCurrency.currencyAmount
        }

        // The toolbar has to become the support action bar before supportActionBar is read below,
        // so the up arrow is enabled on this toolbar.
        activity.setSupportActionBar(activity.binding.toolbar)
        activity.binding.toolbar.setNavigationOnClickListener { activity.onDismiss() }
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each tag becomes one label: three known keys map to texts derived from the transaction,
        // and any other tag shows as raw text, e.g. "PROMO" gives a chip reading PROMO.
        transaction.tags
            .map { tag ->
                when (tag) {
                    "TRX_ACCOUNTING_ENTRY" -> when (entry) {
                        // The inner when has no else, so it compiles only while these two
                        // constants cover AccountingEntry; a new constant needs a branch here.
                        AccountingEntry.CREDIT -> StringConfig(string.transaction_accountingEntry_credit)
                        AccountingEntry.DEBIT -> StringConfig(string.transaction_accountingEntry_debit)
                    }
                    "TRX_STATE" -> AppUtils2.transactionStateText(transaction)
                    "TRX_TYPE" -> AppUtils2.transactionTypeText(transaction)
                    else -> StringConfig(value = tag)
                }
            }
            .forEach { tagText ->
                activity.layoutInflater
                    .inflate(layout.tpmw_layout_transaction_details_tag, activity.binding.tagsLayout, false)
                    .run { this as Chip }
                    .run {
                        text = tagText.text
                        activity.binding.tagsContainer.addView(this)
                    }
            }

        (activity.binding.contentContainer.run {
            // Inflating with attachToRoot false and adding explicitly makes inflate return the new
            // layout root, not the container, which is what the block below casts to LinearLayout.
            activity.layoutInflater
                .inflate(R.layout.layout_transaction_details, this, false)
                .also { addView(it) }
        }).run {
            findSandboxViewById<TpmwCustomCardWidget>(R.id.additionalInfo)
            // The root must be a LinearLayout or the cast throws; each of the four children is
            // looked up through findSandboxViewById, so a missing one throws before the holder is
            // stored.
            activity.views = TransactionDetailsInterceptor(
                this as LinearLayout,
                findSandboxViewById<FrameLayout>(R.id.merchantWidget),
                findSandboxViewById<TpmwCustomCardWidget>(R.id.primaryTransactionDetails),
                findSandboxViewById<TpmwCustomCardWidget>(R.id.secondaryTransactionDetails),
                findSandboxViewById<TpmwCustomCardWidget>(R.id.titleAndSubtitleInfo)
            )
            // All three handlers read the holder just stored; the merchant fragment is committed
            // asynchronously, so its content appears after bind returns.
            with(activity.views) {
                handleTransactionTags(transaction)
                handleMerchants(transaction)
                handleTransactionDetails(transaction, request)
            }
        }
        (activity.stateLock.value as EventListener).onEvent(ViewTransactionDetailsEvent())
    }

    // Fails the same way as a view binding when a required child view is missing.
    private fun <T : View> View.findSandboxViewById(id: Int): T =
        SharedUtils.findChildById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Adds a state chip only for PENDING or POSTED transactions; any other state adds nothing.
     */
    private fun TransactionDetailsInterceptor.handleTransactionTags(transaction: TpmwTransaction) {
        if (transaction.state == CardState.PENDING || transaction.state == CardState.POSTED)
            activity.layoutInflater
                .inflate(
                    layout.tpmw_layout_transaction_details_tag,
                    this.cryptoProvider as LinearLayout, false
                )
                .run { this as Chip }
                .run {
                    text = AppUtils2.transactionStateText(transaction).text
                    // Looked up on the whole activity rather than the inflated layout; if tagGroup
                    // is absent, the addView call below throws NullPointerException.
                    val chipGroup = activity.findViewById<ChipGroup>(R.id.tagGroup)
                    chipGroup.addView(this)
                }
    }

    /**
     * Picks one of three presentations: a merchant widget fragment when the merchant is incomplete
     * or has a description, phone, email or website; a title-and-subtitle card when it has none of
     * those but has a formatted address; otherwise a title-only card, which is also used when
     * there is no merchant. A merchant with only a name and an address takes the second path.
     */
    private fun TransactionDetailsInterceptor.handleMerchants(transaction: TpmwTransaction) {
        val merchant = transaction.merchant
        val additionalItems = transaction.additionalInfo.values

        if (merchant != null) {
            val merchantName = merchant.name
            if (AppUtils.isIncomplete(merchant) || merchant.description != null ||
                merchant.phone != null || merchant.email != null ||
                merchant.websiteUrl != null
            ) {
                // Only the first merchantCategory entry is used; without one, tagsMap stays null
                // and the bundle gets a null parcelable.
                val rawTagsMap = additionalItems.entries.firstOrNull { (key) ->
                    key == "merchantCategory"
                }?.value
                val tagsMap = rawTagsMap?.let {
                    val mapType = object : TypeToken<Map<String, String>>() {}.type
                    // Malformed JSON is logged as a generic ApiException and falls back to an
                    // empty map, so the widget still opens.
                    val categories = try {
                        // A JSON null or empty input parses to null and is replaced by an empty
                        // map.
                        (Gson().fromJson(it, TypeToken.get(mapType)) as Map<String, String>?) ?: emptyMap()
                    } catch (exception: JsonSyntaxException) {
                        val error = ApiException.builder(CoreError.GENERIC.code).apply {
                            message = "Merchant category JSON parsing error: ${exception.message}."
                            cause = exception
                        }.build()
                        activity.logger.error(error.message, error)
                        emptyMap<String, String>()
                    }
                    // Underscores in keys become hyphens, e.g. {"en_US": "Cafe"} becomes {"en-US":
                    // "Cafe"}; if two keys collide after mapping, the later one wins.
                    LocalizationMap(categories.mapKeys { (key) -> key.replace("_", "-") })
                }

                (keys as FrameLayout).visibility = View.VISIBLE
                val addressLines = merchant.addressLines
                // True when at least one address line has non-whitespace text; an empty list gives
                // false.
                val isDetailedAddress = addressLines.any { it.isNotBlank() }

                val merchantFormattedAddress: String? = SxbTransactionDetailsActivity.formatAddress(merchant)

                // Passing inputs through arguments lets the fragment be recreated from them, and
                // replace removes any fragment already in that container.
                val fragment = ScanComponent()
                fragment.arguments = Bundle().apply {
                    putParcelable(
                        "argumentsKey",
                        MerchantWidgetArguments(merchant, merchantName, merchantFormattedAddress)
                    )
                    putBoolean("isLocationPrecise", isDetailedAddress)
                    putParcelable("merchantCategory", tagsMap)
                }
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace((keys as FrameLayout).id, fragment)
                    .commit()
            } else {
                (handler as TpmwCustomCardWidget).visibility = View.VISIBLE

                val merchantFormattedAddress: String? = SxbTransactionDetailsActivity.formatAddress(merchant)

                if (merchantFormattedAddress != null) {
                    val title = StringConfig(value = merchantName)
                    val subtitle = StringConfig(value = merchantFormattedAddress)
                    with((handler as TpmwCustomCardWidget).binding) {
                        (keysetHandle as AppCompatTextView).text = title.text
                        val titleView = keysetHandle as AppCompatTextView
                        // Only the top margin is zeroed; reassigning layoutParams makes the view
                        // apply the change.
                        val params = titleView.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin)
                        titleView.layoutParams = params
                        (aead as AppCompatTextView).text = subtitle.text
                        (logger as ConstraintLayout).visibility = View.VISIBLE
                        (blobStore as AppCompatTextView).visibility = View.GONE
                        (keyValueStore as AppCompatTextView).visibility = View.GONE
                    }
                } else {
                    (handler as TpmwCustomCardWidget).setTitle(TitleText(merchantName))
                }
            }
        } else {
            (handler as TpmwCustomCardWidget).visibility = View.VISIBLE
            // Without a merchant, the transaction's own title names the card.
            val label = transaction.title

            with(handler as TpmwCustomCardWidget) { setTitle(TitleText(label)) }
        }
    }

    /**
     * Builds two row lists and hides each card when its list is empty: card name, date-time and
     * amount first; then type, entry mode and posting date, each only when available.
     */
    private fun TransactionDetailsInterceptor.handleTransactionDetails(
        transaction: TpmwTransaction,
        request: SessionRequest?,
    ) {
        val cardInfoItem = request?.let { CardInfo2(it.name) }

        // The shared formatter is reused only if it has MEDIUM date style and hours-minutes
        // fields; otherwise a new one replaces the cached one for every later caller.
        var dateTimeFormatter = AppUtils2.dateTimeFormatter
        if (dateTimeFormatter == null || dateTimeFormatter.dateStyle != DateStyle.MEDIUM ||
            dateTimeFormatter.timeFields != TimeFields.HOURS_MINUTES
        ) {
            dateTimeFormatter = DateTimeLabelFormatter(
                activity,
                dateStyle = DateStyle.MEDIUM,
                timeFields = TimeFields.HOURS_MINUTES
            )
            AppUtils2.dateTimeFormatter = dateTimeFormatter
        }

        val dateInfoItem = DetailRow(
            StringConfig(R.string.sxb_transactionDetails_dateAndTime),
            dateTimeFormatter.format(transaction.effectiveTimestamp.epochMillis)
        )

        val transactionAmountItem = DetailRow(
            StringConfig(R.string.transactionDetails_amountDetailsWidget_title),
            AppUtils2.getCachedHelper().format(transaction.amount, transaction.accountingEntry).currencyAmount
        )

        // listOfNotNull drops the card row when request is null, leaving two rows instead of
        // three.
        listOfNotNull(cardInfoItem, dateInfoItem, transactionAmountItem).let {
            if (it.isEmpty())
                (store as TpmwCustomCardWidget).visibility = View.GONE
            else {
                (store as TpmwCustomCardWidget).visibility = View.VISIBLE
                (store as TpmwCustomCardWidget).itemContainer.run {
                    // A new adapter and divider are attached on each call, so repeated calls stack
                    // decorations.
                    val infoAdapter = DetailRowAdapter()
                    adapter = infoAdapter
                    addItemDecoration(DividerDecoration(activity))
                    infoAdapter.submitList(it)
                }
            }
        }

        val typeItem =
            if (transaction.type != TransactionType.UNKNOWN)
                KeyValueItem(
                    StringConfig(R.string.transactionDetails_paymentInfoWidget_transactionType),
                    AppUtils2.transactionTypeText(transaction).text
                )
            else null

        // A missing entryMode key gives no row.
        val paymentModeItem = transaction.additionalInfo.values.entries.firstOrNull { (key) ->
            key == "entryMode"
        }
            ?.value
            ?.asString
            ?.let {
                KeyValueItem(
                    StringConfig(R.string.transactionDetails_paymentInfoWidget_entryMode),
                    it
                )
            }

        // A posting date row is built only for POSTED transactions, from the same
        // effectiveTimestamp, using a formatter set up with just a MEDIUM date style.
        val paymentDateItem = if (transaction.state == CardState.POSTED) {
            var dateFormatter = AppUtils2.dateFormatter
            if (dateFormatter == null || dateFormatter.dateStyle != DateStyle.MEDIUM) {
                dateFormatter = DateTimeLabelFormatter(activity, dateStyle = DateStyle.MEDIUM)
                AppUtils2.dateFormatter = dateFormatter
            }
            KeyValueItem(
                StringConfig(R.string.transactionDetails_additionalInfoWidget_postingDate),
                dateFormatter.format(transaction.effectiveTimestamp.epochMillis)
            )
        } else null

        // The card is hidden when no row applies, e.g. an UNKNOWN, unposted transaction without
        // entryMode.
        listOfNotNull(typeItem, paymentModeItem, paymentDateItem).let {
            if (it.isEmpty())
                (paymentInfo as TpmwCustomCardWidget).run { visibility = View.GONE }
            else {
                (paymentInfo as TpmwCustomCardWidget).run { visibility = View.VISIBLE }

                (paymentInfo as TpmwCustomCardWidget).itemContainer.run {
                    val infoAdapter = KeyValueAdapter()
                    adapter = infoAdapter
                    addItemDecoration(DividerDecoration(activity))
                    infoAdapter.submitList(it)
                }
            }
        }
    }
}
