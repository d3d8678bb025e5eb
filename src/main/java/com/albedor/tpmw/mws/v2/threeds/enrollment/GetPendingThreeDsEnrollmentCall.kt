/*
 * Declares a Retrofit endpoint that POSTs a body with no fields of its own to
 * 3ds/enrollment/state. It reads back one enrollment with its id, state, integrator card id and
 * identification type.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GetPendingThreeDsEnrollmentCall {

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    class ThreeDsPendingEnrollmentDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
        var integratorCardId: String? = null
        var identificationType: String? = null
    }

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Holds a single object, unlike the list returned by GetPendingThreeDsEnrollmentsCall, and
         * is null when none is sent.
         */
        var state: ThreeDsPendingEnrollmentDto? = null
    }

    @POST("3ds/enrollment/state")
    fun fetchPendingThreeDsEnrollment(@Body body: RequestBody): Call<ResponseBody>
}
