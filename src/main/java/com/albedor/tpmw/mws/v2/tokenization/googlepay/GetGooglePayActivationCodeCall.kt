/*
 * Declares a Retrofit POST call that sends card, token, wallet and hardware identifiers and
 * returns an activation response and code. Nothing is sent until the returned Call is executed or
 * enqueued.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay

import retrofit2.http.Body
import retrofit2.http.POST
import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call

/**
 * Endpoint: tokenization/googlepay/activationcode
 *
 * Requests the activation code for a card's token.
 */
interface GetGooglePayActivationCodeCall {

    @POST("tokenization/googlepay/activationcode")
    fun requestActivationCode(@Body body: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(val cardId: String, val tokenId: String, val activeWalletId: String, val stableHardwareId: String) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody(var activationResponse: String? = null, var activationCode: String? = null) : MwsResponseBodyV2()
}
