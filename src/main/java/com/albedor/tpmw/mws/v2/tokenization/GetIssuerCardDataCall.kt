/*
 * Declares a POST call that sends a card id, device fingerprint, service and optional active
 * wallet id, and returns issuer card data with a service value.
 */
package com.albedor.tpmw.mws.v2.tokenization

import androidx.annotation.Keep
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface for the `/tokenization/issuerdata` endpoint.
 */
interface GetIssuerCardDataCall {

    @Keep
    class RequestBody(
        val cardId: String,
        val deviceFingerprint: String,
        val service: String,
        val activeWalletId: String?,
    ) : MwsRequestBodyV2()

    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Both fields start as null and stay null if the response leaves them out.
         */
        var issuerCardData: String? = null
        var service: String? = null
    }

    @POST("tokenization/issuerdata")
    fun fetchIssuerCardData(@Body requestBody: RequestBody): Call<ResponseBody>
}
