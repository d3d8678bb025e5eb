package com.albedor.tpmw.mws.v2.authentication.otp

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The last step of the OTP authentication.
 */
interface FinishOtpAuthCall {

    /**
     * Relative path, so it is resolved against the Retrofit base URL. The returned Call sends
     * nothing until it is executed or enqueued.
     */
    @POST("authentication/otp/finish")
    fun finishOtpAuth(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for "finishOtpAuth" call.
     */
    class RequestBody : MwsRequestBodyV2 {
        /**
         * The OTP entered by the user.
         */
        val otp: String

        /**
         * The signed app instance challenge provided by the backend.
         */
        val signedAppInstanceChallenge: String

        /**
         * The request id provided by the backend.
         */
        val requestId: String

        /**
         * Constructor.
         *
         * @param otp The OTP entered by the user.
         * @param signedAppInstanceChallenge The signed app instance challenge.
         * @param requestId The request id provided by the backend.
         */
        constructor(otp: String, signedAppInstanceChallenge: String, requestId: String, authFlowId: AuthFlowId):super(authFlowId) {
            // The auth flow id goes to the super constructor first. These three vals are set once
            // here and cannot change afterwards.
            this.otp = otp
            this.signedAppInstanceChallenge = signedAppInstanceChallenge
            this.requestId = requestId
        }
    }

    /**
     * Response body for "finishOtpAuth" call
     */
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
