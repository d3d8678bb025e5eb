package com.albedor.tpmw.mws.v2.s2wc

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Provides access to the methods of the MWS API for verifying and signing.
 */
interface VerifyAndSignCall {

    /**
     * Verifies and signs.
     *
     * @param body Request body that will be sent to MWS.
     */
    @POST("s2w/verifyandsign")
    fun verifyAndSign(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for the operation.
     *
     * @param appInstanceMpaSig App instance "MPA" signature.
     * @param requestId Request id.
     */
    @Keep
    class RequestBody(
        val appInstanceMpaSig: String,
        val requestId: String
    ) : MwsRequestBodyV2()

    /**
     * Response body of the operation.
     *
     * @property appInstanceMwsSig App instance "MWS" signature.
     */
    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // This starts as null because ResponseBody has no constructor arguments and is filled
        // after creation. A null value means no signature was set, so check it before passing the
        // signature on.
        var appInstanceMwsSig: String? = null
    }
}
