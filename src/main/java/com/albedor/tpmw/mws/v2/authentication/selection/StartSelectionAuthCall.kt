package com.albedor.tpmw.mws.v2.authentication.selection

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import app.network.ResponseWrapper
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The first step of the selection authentication. It receives a list of possible credential selection options.
 */
interface StartSelectionAuthCall {

    /**
     * Relative path, resolved against the Retrofit base URL. The options list is nullable, and so
     * are each OptionDto key, title and description, so an option without a key gives no value for
     * selectedOption.
     */
    @POST("authentication/selection/start")
    fun startSelectionAuth(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for "startSelectionAuth" call.
     */
    class RequestBody(authFlowId: AuthFlowId) : MwsRequestBodyV2(authFlowId)

    /**
     * Response body for "startSelectionAuth" call
     */
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * The app instance challenge provided by the backend.
         */
        var appInstanceChallenge: String? = null

        /**
         * The possible credential options
         */
        var options: List<OptionDto>? = null
    }

    /**
     * DTO class which contains basic piece of information for a option
     */
    class OptionDto : ResponseWrapper {
        /**
         * The option key, used for the finish request.
         */
        var key: String? = null

        /**
         * The option title as defined in the backend.
         */
        var title: String? = null

        /**
         * The option description as defined in the backend.
         */
        var description: String? = null
    }
}
