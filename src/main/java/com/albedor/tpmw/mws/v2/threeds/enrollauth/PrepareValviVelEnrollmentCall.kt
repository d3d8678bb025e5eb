/*
 * Declares a Retrofit endpoint that POSTs a body with no fields of its own to
 * 3ds/authentication/prepare and reads back an appInstanceChallenge string.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollauth

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PrepareValviVelEnrollmentCall {

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2() {

    }

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Stays null when the response omits this key, so check it before use.
         */
        var appInstanceChallenge: String? = null
    }

    @POST("3ds/authentication/prepare")
    fun prepareValviVelEnrollment(@Body body: RequestBody): Call<ResponseBody>
}
