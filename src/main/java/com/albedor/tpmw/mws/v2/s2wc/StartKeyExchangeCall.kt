package com.albedor.tpmw.mws.v2.s2wc

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Provides access to the methods of the MWS API for starting key exchange.
 */
interface StartKeyExchangeCall {

    /**
     * Starts the key exchange.
     *
     * @param body Request body that will be sent to MWS.
     */
    @POST("s2w/startkeyexchange")
    fun startKeyExchange(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for the operation.
     *
     * @param integratorIdentityId Integrator's identity id to be sent.
     */
    @Keep
    class RequestBody(
        val integratorIdentityId: String
    ) : MwsRequestBodyV2()

    /**
     * Response body of the operation.
     *
     * @property challenge Challenge.
     */
    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // This is a nullable var that stays null until it is set after construction. Callers must
        // handle a missing challenge rather than assume one is present.
        var challenge: String? = null
    }
}
