/*
 * Declares the Retrofit endpoint that POSTs an enrollment id and returns a Call whose ResponseBody
 * wraps the enrollment's migration state. The state sits in a nested object rather than in flat
 * fields of the body.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import app.network.ResponseWrapper

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface GetThreeDsMigrationStateCall {
    @POST("3ds/enrollment/migration/state")
    fun fetchMigrationState(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    data class RequestBody(
        val enrollmentId: String
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Null until the response fills it, so it needs checking before enrollmentId or
        // enrollmentState are read.
        var state: GetThreeDsMigrationStateDto? = null
    }

    /**
     * Both fields are nullable strings, and the code here puts no limit on which state values can
     * arrive.
     */
    class GetThreeDsMigrationStateDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
    }
}
