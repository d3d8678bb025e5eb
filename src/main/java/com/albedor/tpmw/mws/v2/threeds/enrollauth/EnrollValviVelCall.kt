/*
 * Declares a Retrofit endpoint that POSTs three non-null strings to 3ds/authentication/enroll. Its
 * response body adds no fields to MwsResponseBodyV2, so callers read only the base fields.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollauth

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EnrollValviVelCall {

    @RuntimeTypeMarker
    data class RequestBody(
        val signedAppInstanceChallenge: String,
        val requestId: String,
        val jweRequest: String
    ) : MwsRequestBodyV2()

    @POST("3ds/authentication/enroll")
    fun enrollValviVel(@Body body: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
