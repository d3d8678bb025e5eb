/*
 * Declares a POST call that sends a card id and token id to verify a Google Pay token, and returns
 * an activation response and code.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay

import androidx.annotation.Keep
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface for the `/tokenization/googlepay/verifytoken` endpoint.
 */
interface VerifyGooglePayTokenCall {

    @Keep
    class RequestBody(
        val cardId: String,
        val tokenId: String,
    ) : MwsRequestBodyV2()

    /**
     * Both fields default to null, so a response that lacks them reads as null rather than
     * failing.
     */
    @Keep
    class ResponseBody(
        var activationResponse: String? = null,
        var activationCode: String? = null,
    ) : MwsResponseBodyV2()

    @POST("tokenization/googlepay/verifytoken")
    fun verifyToken(@Body requestBody: RequestBody): Call<ResponseBody>
}
