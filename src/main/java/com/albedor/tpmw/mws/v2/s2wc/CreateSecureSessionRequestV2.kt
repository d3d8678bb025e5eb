package com.albedor.tpmw.mws.v2.s2wc

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Holds the `Retrofit` call for the S2WC operation to create a secure session.
 */
interface CreateSecureSessionRequestV2 {

    /**
     * Provides access to the method of the MWS API for creating a secure session.
     */
    interface CreateSecureSessionCall {

        /**
         * Creates a secure session.
         *
         * @param body Request body that will be sent to MWS.
         * @return Call for asynchronous execution.
         */
        @POST("s2w/sessionstart")
        fun createSecureSession(@Body body: RequestBody): Call<ResponseBody>

        /**
         * Request body for the operation.
         *
         * @param integratorIdentityId Integrator identity id.
         */
        @Keep
        class RequestBody(
            val integratorIdentityId: String
        ) : MwsRequestBodyV2()

        /**
         * Response body of the operation.
         *
         * @property jwsResponse JWS response.
         */
        @Keep
        class ResponseBody : MwsResponseBodyV2() {
            // jwsResponse starts as null and can only be set after construction, because
            // ResponseBody takes no constructor arguments. A null value means no JWS was set, so
            // check that it is present before handling it as a JWS.
            var jwsResponse: String? = null
        }
    }
}
