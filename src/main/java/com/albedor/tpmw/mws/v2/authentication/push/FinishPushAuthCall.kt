package com.albedor.tpmw.mws.v2.authentication.push

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * the last step of the PUSH authentication.
 */
interface FinishPushAuthCall {

    /**
     * Relative path, resolved against the Retrofit base URL. Compared with the OTP finish, this
     * body carries a pushId in place of an OTP.
     */
    @POST("authentication/push/finish")
    fun finishPushAuth(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for "finishPushAuth" call.
     */
    class RequestBody : MwsRequestBodyV2 {
        /**
         * The request id provided by the backend in order to identify the start request.
         */
        val requestId: String

        /**
         * The signed app instance challenge provided by the backend.
         */
        val signedAppInstanceChallenge: String

        /**
         * The push id.
         */
        val pushId: String

        /**
         * Constructor.
         *
         * @param requestId The request id provided by the backend.
         * @param signedAppInstanceChallenge The signed app instance challenge provided by the backend.
         * @param pushId The push id.
         */
        constructor(requestId: String, signedAppInstanceChallenge: String, pushId: String, authFlowId: AuthFlowId):super(authFlowId) {
            // The order is requestId, signedAppInstanceChallenge, pushId, then authFlowId. All
            // three are Strings, so swapped arguments still compile.
            this.requestId = requestId
            this.signedAppInstanceChallenge = signedAppInstanceChallenge
            this.pushId = pushId
        }
    }

    /**
     * Response body for "finishPushAuth" call
     */
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
