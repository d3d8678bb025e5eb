/*
 * Describes the Retrofit call that posts an empty request to identity and receives one identity
 * record, all of whose fields default to null when no value is set.
 */
package com.albedor.tpmw.mws.v2.identity

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GetIdentityCall {

    @POST("identity")
    fun fetchIdentity(@Body body: GetIdentityCall.RequestBody): Call<GetIdentityCall.ResponseBody>

    class IdentityDto : ResponseWrapper {
        var id: String? = null
        var integratorIdentityId: String? = null
        var state: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Keeps extra attributes as raw JSON keyed by name, so fields not modelled here can be
        // read without changing this class.
        var additionalInfo: Map<String, JsonElement>? = null
        var searchableId: String? = null
    }


    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        var identity: GetIdentityCall.IdentityDto? = null
    }

}
