/*
 * Describes the Retrofit call that posts an empty request to
 * issuingaccountmanagement/issuingaccounts and receives a list of accounts, each nesting one
 * balance record. Every field here is nullable and defaults to null, so consumers must check each
 * value, the list included, before use.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.math.BigDecimal

interface GetIssuingAccountsCall {
    @POST("issuingaccountmanagement/issuingaccounts")
    fun getIssuingAccounts2(@Body body: GetIssuingAccountsCall.RequestBody): Call<GetIssuingAccountsCall.ResponseBody>

    class TpmwBalanceDto : ResponseWrapper {
        // BigDecimal keeps amounts as exact decimals, so a value such as 0.10 is not rounded to a
        // binary fraction.
        var available: BigDecimal? = null
        var current: BigDecimal? = null
        var currentOverLimit: Boolean? = null
        var reserved: BigDecimal? = null
        var type: String? = null
    }

    class IssuingAccountDto : ResponseWrapper {
        var type: String? = null
        var name: String? = null
        var id: String? = null
        var originalName: String? = null
        var state: String? = null
        var iban: String? = null
        var bic: String? = null
        var accountBalance: GetIssuingAccountsCall.TpmwBalanceDto? = null
        var currency: String? = null
        /**
         * Extra attributes stay as raw JSON keyed by name.
         */
        var additionalInfo: Map<String, JsonElement>? = null
    }


    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        var issuingAccounts: MutableList<GetIssuingAccountsCall.IssuingAccountDto>? = null
    }


}
