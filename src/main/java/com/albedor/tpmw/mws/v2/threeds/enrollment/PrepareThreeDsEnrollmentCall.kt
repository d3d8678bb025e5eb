/*
 * Declares the Retrofit endpoint that starts enrollment with a RequestBody that adds no fields of
 * its own. Its response returns an app instance challenge.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface PrepareThreeDsEnrollmentCall {
    @POST("3ds/enrollment/prepare")
    fun prepareEnrollment(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Nullable with a null default, so an unset challenge must be handled by the caller.
        var appInstanceChallenge: String? = null
    }
}
