package com.albedor.tpmw.mws.v2.refreshsession

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Provides access to the methods of the MWS API for finishing the refresh of an MWS session.
 */
interface FinishRefreshSessionCall {

    /**
     * Finishes the refresh of MWS session.
     *
     * @param body Request  body that will be sent to MWS.
     * @return Call for asynchronous execution.
     */
    @POST("refreshsession/finish")
    fun finishRefreshSession(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for the operation.
     *
     * @param requestId Request id.
     * @param signedAppInstanceChallenge Signed app instance challenge.
     */
    @Keep
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String
    ) : MwsRequestBodyV2()

    /**
     * Response body of the operation.
     *
     * @property mwsSessionId MWS session id.
     */
    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // Declared as a nullable var with a null default so ResponseBody keeps its no-argument
        // constructor and can be filled after creation. A response without this value leaves it
        // null, so check before using the id.
        var mwsSessionId: String? = null
    }
}
