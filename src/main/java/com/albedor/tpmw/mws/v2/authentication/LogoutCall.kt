/*
 * Declares a Retrofit endpoint that POSTs to authentication/logout, relative to the client's base
 * URL. It sends an empty MwsRequestBodyV2 subtype and receives a response that adds no fields of
 * its own.
 */
package com.albedor.tpmw.mws.v2.authentication

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutCall {

    @POST("authentication/logout")
    fun logout(
        @Body requestBody: RequestBody,
    ): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
