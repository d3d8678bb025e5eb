/*
 * Declares a Retrofit POST call that sends an entity type, an optional entity ID, an optional
 * before value and optional JSON criteria, and returns transactions along with a before value.
 * Each transaction nests merchant details, which in turn nest coordinates. Every response field is
 * a nullable var that defaults to null, so a field missing from the JSON stays null and consumers
 * must check each one.
 */
package com.albedor.tpmw.mws.v2.transactions

import app.network.ResponseWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import annotations.core.RuntimeTypeMarker
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import java.math.BigDecimal
import retrofit2.Call

/**
 * Endpoint: transactions
 *
 * Fetches the transactions of an entity.
 */
interface GetTransactionsCall {

    @POST("transactions")
    fun requestTransactions(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Only entityIdType is non-null. The criteria items are untyped JsonObject values, so their
     * shape is not checked here.
     */
    class RequestBody(val entityIdType: String, val entityId: String?, val before: String?, val criteria: List<JsonObject>?) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        var before: String? = null
        var transactions: List<TransactionDto>? = null
    }

    class TransactionDto : ResponseWrapper {
        var id: String? = null
        var issuingAccountId: String? = null
        var state: String? = null
        var postingTimestamp: Long? = null
        var effectiveTimestamp: Long? = null
        /**
         * BigDecimal keeps the decimal digits of amounts, fees, VAT and exchange rates exactly,
         * with no binary floating-point rounding.
         */
        var amount: BigDecimal? = null
        var currency: String? = null
        var tags: List<String>? = null
        var amountOrigin: BigDecimal? = null
        var currencyOrigin: String? = null
        var exchangeRate: BigDecimal? = null
        var processingFee: BigDecimal? = null
        var vat: BigDecimal? = null
        var title: String? = null
        var infoText: String? = null
        var type: String? = null
        var cardId: String? = null
        var merchant: MerchantDto? = null
        /**
         * The values stay as raw JsonElement trees, so callers must check each one's kind before
         * reading it.
         */
        var additionalInfo: Map<String, JsonElement>? = null
        var accountingEntry: String? = null
    }

    class MerchantDto : ResponseWrapper {
        var name: String? = null
        var description: String? = null
        var logoUrl: String? = null
        var websiteUrl: String? = null
        var merchantCategoryCode: String? = null
        var merchantCategoryScheme: String? = null
        var coordinates: CoordinatesDto? = null
        var addressLines: List<String>? = null
        var postalCode: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var phone: String? = null
        var email: String? = null
    }

    class CoordinatesDto : ResponseWrapper {
        /**
         * Latitude and longitude are strings, so they must be parsed before any numeric use.
         */
        var latitude: String? = null
        var longitude: String? = null
    }
}
