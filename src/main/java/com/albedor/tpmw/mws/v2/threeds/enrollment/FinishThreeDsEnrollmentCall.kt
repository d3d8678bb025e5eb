/*
 * Declares a Retrofit endpoint that POSTs an enrollment id to 3ds/enrollment/finish. It returns
 * the enrollment's id and state, wrapped in a FinishThreeDsEnrollDto under the state field.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinishThreeDsEnrollmentCall {

    @RuntimeTypeMarker
    data class RequestBody(
        val enrollmentId: String
    ) : MwsRequestBodyV2()

    class FinishThreeDsEnrollDto : ResponseWrapper {
        var enrollmentId: String? = null
        /**
         * Kept as a raw String, so any state value the server sends is accepted without being
         * mapped to a fixed set.
         */
        var enrollmentState: String? = null
    }

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        var state: FinishThreeDsEnrollDto? = null
    }

    @POST("3ds/enrollment/finish")
    fun finishThreeDsEnrollment(@Body body: RequestBody): Call<ResponseBody>
}
