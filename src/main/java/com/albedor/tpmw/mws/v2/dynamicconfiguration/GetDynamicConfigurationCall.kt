/*
 * Describes the Retrofit call that posts a list of search keys to listconfigurations with
 * caller-supplied headers and gets the matching configurations back as untyped JSON.
 */
package com.albedor.tpmw.mws.v2.dynamicconfiguration

import annotations.core.RuntimeTypeMarker
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GetDynamicConfigurationCall {

    @POST("listconfigurations")
    fun listConfigurations(
        @HeaderMap headers: Map<String, String>,
        @Body body: GetDynamicConfigurationCall.RequestBody
    ): Call<GetDynamicConfigurationCall.ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(val searchKeys: MutableList<String>) : MwsRequestBodyV2()

    /**
     * Defaults to null, so callers must handle a reply that carries no configurations.
     */
    class ResponseBody(var configurations: JsonElement? = null) : MwsResponseBodyV2()

}
