/*
 * Declares Retrofit POST endpoints under custom/ whose trailing path segments are chosen per call,
 * sharing one body pair that carries a free-form JSON payload. Each method only builds a Call, and
 * nothing is sent until that Call is executed or enqueued.
 */
package com.albedor.tpmw.mws.v2.custom

import app.authentication.steps.AuthFlowId
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomCall {

    @POST("custom/{endpoint}")
    fun postCustom(
        @Path("endpoint")
        endpoint: String,
        @Body
        body: CustomCall.RequestBody
    ): Call<CustomCall.ResponseBody>

    @POST("custom/{feature}/{endpoint}")
    fun postCustomFeature(
        @Path("feature")
        featureName: String,
        @Path("endpoint")
        endpointName: String,
        @Body
        body: CustomCall.RequestBody
    ): Call<CustomCall.ResponseBody>

    /**
     * Same as [postCustom], but the endpoint is pre-encoded.
     */
    @POST("custom/{endpoint}")
    fun postCustomEncoded(
        @Path(value = "endpoint", encoded = true)
        endpoint: String,
        @Body
        body: CustomCall.RequestBody
    ): Call<CustomCall.ResponseBody>

    class RequestBody(
        val requestId: String?,
        val payload: JsonElement?,
        step: AuthFlowId? = null
    ) : MwsRequestBodyV2(step)

    class ResponseBody : MwsResponseBodyV2() {
        var payload: JsonElement? = null
    }

}
