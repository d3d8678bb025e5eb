package com.albedor.tpmw.mws.v2.threeds.enrollment

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EnrollThreeDsCall {

    /**
     * This has the same fields as EnrollValviVelCall.RequestBody but is a separate type. Kotlin
     * rejects null for any of them at construction.
     */
    @RuntimeTypeMarker
    data class RequestBody(
        val signedAppInstanceChallenge: String,
        val requestId: String,
        val jweRequest: String
    ) : MwsRequestBodyV2()

    class EnrollThreeDsDto : ResponseWrapper {
        var enrollmentId: String? = null
        /**
         * The state arrives as a raw string. No mapping to a fixed set of values happens here.
         */
        var enrollmentState: String? = null
    }

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * This is null if the response lacks it, so callers cannot assume an enrollment id came
         * back.
         */
        var state: EnrollThreeDsDto? = null
    }

    @POST("3ds/enrollment/enroll")
    fun enrollThreeDs(@Body body: RequestBody): Call<ResponseBody>

}
