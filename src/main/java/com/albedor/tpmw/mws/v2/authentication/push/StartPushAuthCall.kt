package com.albedor.tpmw.mws.v2.authentication.push

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Initiates the PUSH authentication.
 */
interface StartPushAuthCall {

    /**
     * Start sends only the auth flow id. In the response, appInstanceChallenge, verificationCode
     * and pushId are nullable and default to null.
     */
    @POST("authentication/push/start")
    fun startPushAuth(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for "startPushAuth" call.
     */
    class RequestBody(authFlowId: AuthFlowId) : MwsRequestBodyV2(authFlowId)

    /**
     * Response body for "startPushAuth" call
     */
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * The app instance challenge provided by the backend.
         */
        var appInstanceChallenge: String? = null

        /**
         * The verification code provided by the backend.
         */
        var verificationCode: String? = null

        /**
         * The push id provided by the backend.
         */
        var pushId: String? = null
    }
}
