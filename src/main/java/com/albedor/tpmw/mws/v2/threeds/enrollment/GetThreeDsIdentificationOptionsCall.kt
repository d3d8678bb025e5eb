/*
 * Declares the Retrofit endpoint that POSTs an enrollment id and returns a Call, whose executed
 * ResponseBody carries the identification options that can be chosen for that enrollment.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface GetThreeDsIdentificationOptionsCall {
    @POST("3ds/enrollment/identification/options")
    fun fetchIdentificationOptions(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    data class RequestBody(
        val enrollmentId: String
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Nullable with a null default, so callers must handle a response that leaves the list
        // unset.
        var identificationOptions: List<String>? = null
    }
}
