/*
 * Declares a Retrofit POST call that sends one card id with a list of merchant strings as its
 * whitelist. The expected reply adds no fields to its base type.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist

import retrofit2.http.POST
import retrofit2.http.Body

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface UpdateMerchantWhitelistCall {

    @POST("3ds/merchantwhitelist/update")
    fun updateMerchantWhitelist(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(
        val cardId: String,
        val merchantWhitelist: List<String>
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody :
        MwsResponseBodyV2()
}
