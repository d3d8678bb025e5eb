/*
 * Declares a Retrofit endpoint that POSTs a body with no fields of its own to
 * 3ds/enrollment/pending. It reads back a list of enrollments, each with an id, state, integrator
 * card id and identification type.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GetPendingThreeDsEnrollmentsCall {

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    class ThreeDsPendingEnrollmentsDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
        var integratorCardId: String? = null
        var identificationType: String? = null
    }

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Check for null before iterating, because the list can be null and it can also be empty.
         */
        var pendingEnrollments: List<ThreeDsPendingEnrollmentsDto>? = null
    }

    @POST("3ds/enrollment/pending")
    fun fetchPendingThreeDsEnrollments(@Body body: RequestBody): Call<ResponseBody>
}
