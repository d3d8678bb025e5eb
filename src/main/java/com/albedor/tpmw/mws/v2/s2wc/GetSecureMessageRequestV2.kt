package com.albedor.tpmw.mws.v2.s2wc

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Holds the `Retrofit` call for the S2WC operation to get a secure message.
 */
interface GetSecureMessageRequestV2 {

    /**
     * Provides access to the method of the MWS API for getting a secure message.
     */
    interface GetSecureMessageCall {

        /**
         * Gets a secure message.
         *
         * @param body Request body that will be sent to MWS.
         * @return Call for asynchronous execution.
         */
        @POST("s2w/securedata")
        fun getSecureMessage(@Body body: RequestBody): Call<ResponseBody>

        /**
         * Request body for the operation.
         *
         * @param jwsRequest JWS request.
         */
        @Keep
        class RequestBody(
            val jwsRequest: String
        ) : MwsRequestBodyV2()

        /**
         * Response body of the operation.
         *
         * @property jwsResponse JWS response.
         */
        @Keep
        class ResponseBody : MwsResponseBodyV2() {
            // As with the session response, this is a nullable var with a null default, filled
            // after the no-argument ResponseBody is created. Check for null before treating the
            // value as a JWS.
            var jwsResponse: String? = null
        }
    }
}
