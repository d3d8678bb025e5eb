package com.albedor.tpmw.mws.v2.authentication.otp

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Allows the User to receive a new OTP.
 */
interface ResentOtpAuthCall {

    /**
     * Relative path, resolved against the Retrofit base URL. The body carries only the requestId
     * and the auth flow id, and never an OTP.
     */
    @POST("authentication/otp/resend")
    fun resendOtpAuth(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for "resendOtpAuth" call.
     */
    class RequestBody : MwsRequestBodyV2 {
        /**
         * The request id provided by the backend in order to identify the resend request.
         */
        val requestId: String

        /**
         * Constructor.
         *
         * @param requestId The request id provided by the backend.
         */
        constructor(requestId: String, authFlowId: AuthFlowId) :super(authFlowId){
            // Set once, as requestId is a val, so another request id needs a new body.
            this.requestId = requestId
        }
    }

    /**
     * Response body for "resendOtpAuth" call
     */
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
