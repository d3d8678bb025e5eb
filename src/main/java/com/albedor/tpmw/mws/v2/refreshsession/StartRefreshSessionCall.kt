package com.albedor.tpmw.mws.v2.refreshsession

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Provides access to the methods of the MWS API for starting the refresh of an MWS session.
 */
interface StartRefreshSessionCall {

    /**
     * Starts the refresh of MWS session.
     *
     * @param body Request body that will be sent to MWS.
     * @return Call for asynchronous execution.
     */
    @POST("refreshsession/start")
    fun startRefreshSession(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for the operation.
     */
    @Keep
    class RequestBody : MwsRequestBodyV2()

    /**
     * Response body of the operation.
     *
     * @property appInstanceChallenge App instance challenge.
     */
    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // This starts as null and is only set after construction, because ResponseBody takes no
        // constructor arguments. Callers must check for null before using the challenge.
        var appInstanceChallenge: String? = null
    }
}
