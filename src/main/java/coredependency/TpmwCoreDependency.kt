/*
 * Builds a transactions request from the owner kind, the cursor and the criteria, runs it through
 * the bundle's API executor, and maps the returned DTOs to the app's MWS transaction and merchant
 * models. fetchTransactions only forwards to download, so both names return the same page.
 */
package coredependency

import additionalinfo.AdditionalInfo
import app.biometric.auth.ComponentAdapter
import app.di9.NullaryFunction
import app.error.ApiException
import app.mws.model.GetTransactionResponseV2
import app.mws.model.MwsCoordinates
import app.mws.model.MwsMerchant
import app.mws.model.MwsTransaction
import com.albedor.tpmw.mws.v2.transactions.GetTransactionsBundle
import com.albedor.tpmw.mws.v2.transactions.GetTransactionsCall
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import com.google.gson.Gson

/**
 * Downloads one page of an owner's transactions from the MWS "transactions" endpoint. [before]
 * is the cursor the previous page returned (null for the first page); [criteria] are sent as
 * JSON objects written by the adapter's Gson.
 */
class TpmwCoreDependency(private val transactions: GetTransactionsBundle, private val json: ComponentAdapter) {

    @Throws(ApiException::class)
    fun download(before: String?, owner: TpmwTransactionOwner, criteria: Collection<*>?): GetTransactionResponseV2 {
        // The adapter's value is cast to Gson, and the cast throws if it holds anything else.
        val gson = json.value as Gson
        // Picks the entity type sent to the server from the owner's subtype. Card, IssuingAccount
        // and Statement send their own id, and any other owner is sent as IDENTITY with no id; for
        // example, a Card with id c1 gives PAYMENTCARD and c1.
        val (entityIdType, entityId) = when (owner) {
            is TpmwTransactionOwner.Card -> "PAYMENTCARD" to owner.id
            is TpmwTransactionOwner.IssuingAccount -> "ISSUINGACCOUNT" to owner.id
            is TpmwTransactionOwner.Statement -> "STATEMENT" to owner.id
            else -> "IDENTITY" to null
        }
        // Each criterion is serialized to a JSON tree and read as an object, so a criterion that
        // does not serialize to a JSON object makes asJsonObject throw. A null collection sends a
        // null list.
        val body = GetTransactionsCall.RequestBody(
            entityIdType, entityId, before, criteria?.map { gson.toJsonTree(it).asJsonObject },
        )
        // Passes the executor a function that performs the request, alongside the body itself.
        val call = object : NullaryFunction<Any?> {
            override fun invoke() = transactions.call.requestTransactions(body)
        }
        // The executor's response body is cast to the transactions response type.
        val response = transactions.api.execute(body, call).body as GetTransactionsCall.ResponseBody
        // A missing transaction list gives an empty page, and the response's cursor is handed back
        // for the next call.
        return GetTransactionResponseV2(response.before, response.transactions.orEmpty().map(::toTransaction))
    }

    /** The name the transaction list (TransactionSyleTo) calls it by. */
    @Throws(ApiException::class)
    fun fetchTransactions(before: String?, owner: TpmwTransactionOwner, criteria: Collection<*>?) =
        download(before, owner, criteria)

    /**
     * A missing effective timestamp becomes 0 and missing tags or additional info become empty,
     * while the merchant is mapped only when present.
     */
    private fun toTransaction(dto: GetTransactionsCall.TransactionDto) = MwsTransaction(
        dto.id, dto.title, dto.state, dto.currency, dto.accountingEntry, dto.amount,
        dto.effectiveTimestamp ?: 0L, dto.tags.orEmpty(), dto.type, AdditionalInfo(dto.additionalInfo.orEmpty()),
        dto.cardId, dto.issuingAccountId, dto.currencyOrigin, dto.amountOrigin, dto.exchangeRate,
        dto.processingFee, dto.vat, dto.postingTimestamp, dto.infoText, dto.merchant?.let(::toMerchant),
    )

    /**
     * Missing address lines become an empty list, and coordinates are built only when the response
     * has them.
     */
    private fun toMerchant(dto: GetTransactionsCall.MerchantDto) = MwsMerchant(
        dto.name, dto.merchantCategoryCode, dto.merchantCategoryScheme, dto.city, dto.postalCode,
        dto.country, dto.logoUrl, dto.addressLines.orEmpty(), dto.state,
        dto.coordinates?.let { MwsCoordinates(it.latitude, it.longitude) }, dto.websiteUrl, dto.email,
        dto.phone, dto.description,
    )
}
