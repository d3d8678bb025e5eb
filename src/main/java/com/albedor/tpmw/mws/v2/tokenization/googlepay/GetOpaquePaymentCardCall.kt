/*
 * Declares a Retrofit POST call that sends card, wallet and hardware identifiers and returns one
 * opaque payment card string. Nothing is sent until the returned Call is executed or enqueued.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay

import retrofit2.http.Body
import retrofit2.http.POST
import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call

/**
 * Endpoint: tokenization/googlepay/opaquepaymentcard
 *
 * Requests an opaque payment card string for GooglePay purpose.
 */
interface GetOpaquePaymentCardCall {

    @POST("tokenization/googlepay/opaquepaymentcard")
    fun requestOpaquePaymentCard(@Body body: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(val cardId: String, val activeWalletId: String, val stableHardwareId: String) : MwsRequestBodyV2()

    /**
     * The string is nullable, so callers must handle a response that lacks it.
     */
    @RuntimeTypeMarker
    class ResponseBody(val opaquePaymentCard: String?) : MwsResponseBodyV2()
}
