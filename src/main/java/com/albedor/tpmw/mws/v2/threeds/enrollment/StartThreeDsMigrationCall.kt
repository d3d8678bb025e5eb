/*
 * Declares the Retrofit endpoint that POSTs an enrollment id to begin migration. The returned
 * Call's ResponseBody wraps the enrollment id and its state string after the call.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import app.network.ResponseWrapper

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface StartThreeDsMigrationCall {
    @POST("3ds/enrollment/migration/start")
    fun startMigration(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * A plain class rather than a data class, so it gets no generated equals, hashCode or copy.
     */
    @RuntimeTypeMarker
    class RequestBody(val enrollmentId: String) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        var state: EnrollThreeDsDto? = null
    }

    /**
     * Both fields are nullable and default to null when the response leaves them out.
     */
    class EnrollThreeDsDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
    }
}
