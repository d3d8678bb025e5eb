package com.albedor.tpmw.mws.v2.authentication.selection

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The last step of the selection authentication.
 * It sends the selected option (based on the provided {@code requestId}) to the server.
 */
interface FinishSelectionAuthCall {

    /**
     * Relative path, resolved against the Retrofit base URL. The response adds no fields of its
     * own to MwsResponseBodyV2.
     */
    @POST("authentication/selection/finish")
    fun finishSelectionAuth(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for "finishSelectionAuth" call.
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
         * The selected option (key of option) chosen by the user.
         */
        val selectedOption: String

        /**
         * Constructor.
         *
         * @param requestId The request id provided by the backend.
         * @param signedAppInstanceChallenge The signed app instance challenge provided by the backend.
         * @param selectedOption The selected option (key of option) chosen by the user.
         */
        constructor(requestId: String, signedAppInstanceChallenge: String, selectedOption: String, authFlowId: AuthFlowId):super(authFlowId) {
            // All three parameters are Strings, so the compiler cannot catch swapped arguments.
            // Keep the order requestId, signedAppInstanceChallenge, selectedOption, then
            // authFlowId.
            this.requestId = requestId
            this.signedAppInstanceChallenge = signedAppInstanceChallenge
            this.selectedOption = selectedOption
        }
    }

    /**
     * Response body for "finishSelectionAuth" call
     */
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
