package com.albedor.tpmw.mws.v2.authentication.otp

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The first step of the OTP authentication.
 */
interface StartOtpAuthCall {

    /**
     * Start sends only the auth flow id. Both response fields are nullable and default to null, so
     * check target and appInstanceChallenge before use.
     */
    @POST("authentication/otp/start")
    fun startOtpAuth(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for "startOtpAuth" call.
     */
    class RequestBody(authFlowId: AuthFlowId) : MwsRequestBodyV2(authFlowId)

    /**
     * Response body for "startOtpAuth" call
     */
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * The target the OTP was sent to.
         */
        var target: String? = null

        /**
         * The app instance challenge provided by the backend.
         */
        var appInstanceChallenge: String? = null
    }
}
