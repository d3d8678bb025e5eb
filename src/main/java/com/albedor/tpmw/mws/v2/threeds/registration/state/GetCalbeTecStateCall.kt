/*
 * Declares a Retrofit POST call that reads registration state for an app instance and entity. All
 * three request fields are required. The reply maps string keys to entries holding the state,
 * target and auth method as raw strings.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.state

import retrofit2.http.POST
import retrofit2.http.Body

import annotations.core.RuntimeTypeMarker

import app.network.ResponseWrapper

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface GetCalbeTecStateCall {

    @POST("3ds/registration/state")
    fun getRegistrationState(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(
        val thirdPartyAppInstanceId: String,
        val entityId: String,
        val entityIdType: String
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // This is null when the reply omits it, and a lookup for a key that is not present returns
        // null.
        var card3dsState: Map<String, CalbeTecStateDto>? = null
    }

    class CalbeTecStateDto(
        var state: String? = null,
        var target: String? = null,
        var authMethod: String? = null
    ) : ResponseWrapper
}
