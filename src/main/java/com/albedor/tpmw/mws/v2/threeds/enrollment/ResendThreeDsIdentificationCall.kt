/*
 * Declares the Retrofit endpoint that POSTs an enrollment id to send the identification again. The
 * returned Call's ResponseBody wraps a state object holding the enrollment id and its current
 * state string.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import app.network.ResponseWrapper

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface ResendThreeDsIdentificationCall {
    @POST("3ds/enrollment/identification/resend")
    fun resendIdentification(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    data class RequestBody(
        val enrollmentId: String
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Null until set from the response, so callers must check it before reading the nested
        // fields.
        var state: ResendThreeDsIdentificationDto? = null
    }

    /**
     * Has the same two nullable fields as the other enrollment state objects but is a separate
     * type, so values do not pass between them without copying.
     */
    class ResendThreeDsIdentificationDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
    }
}
