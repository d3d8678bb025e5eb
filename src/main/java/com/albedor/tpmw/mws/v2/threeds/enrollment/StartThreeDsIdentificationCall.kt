/*
 * Declares the Retrofit endpoint that begins identification for an enrollment using a chosen
 * option and that option's form data. The returned Call's ResponseBody wraps the resulting
 * enrollment state.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import app.network.ResponseWrapper

import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface StartThreeDsIdentificationCall {
    @POST("3ds/enrollment/identification/start")
    fun startIdentification(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * The form parameters are a Gson JsonElement, so their structure goes through as a JSON tree
     * rather than as fixed typed fields.
     */
    data class RequestBody(
        val enrollmentId: String,
        val identificationOption: String,
        val identificationOptionFormParams: JsonElement
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Null until the response fills it, so both nested fields must be read behind a null
        // check.
        var state: StartThreeDsIdentificationDto? = null
    }

    class StartThreeDsIdentificationDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
    }
}
