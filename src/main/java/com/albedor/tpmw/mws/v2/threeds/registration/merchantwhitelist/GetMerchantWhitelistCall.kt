/*
 * Declares a Retrofit POST call that fetches an entity's whitelisted merchants grouped by card.
 * The reply is a list of per-card entries, and each entry pairs a card id with its merchant list.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist

import retrofit2.http.POST
import retrofit2.http.Body

import annotations.core.RuntimeTypeMarker

import app.network.ResponseWrapper

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface GetMerchantWhitelistCall {

    @POST("3ds/merchantwhitelist")
    fun fetchMerchantWhitelist(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(
        val entityId: String,
        val entityIdType: String
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // This is null, not empty, when the reply omits the field, so callers must check it before
        // iterating.
        var merchantWhiteListByCardId: List<WhitelistedMerchantsForCardDto>? = null
    }

    /**
     * These nested types carry no RuntimeTypeMarker, unlike the request and response bodies.
     */
    class WhitelistedMerchantsForCardDto: ResponseWrapper {
        var cardId: String? = null
        var merchantWhitelist: List<WhitelistedMerchantDto>? = null
    }

    class WhitelistedMerchantDto: ResponseWrapper {
        var merchantName: String? = null
        var dateUpdated: Long? = null
    }
}
