package com.albedor.tpmw.mws.v2.threeds.registration

import retrofit2.http.POST
import retrofit2.http.Body

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface Finish3dsRegistrationCall {

    @POST("3ds/registration/finish")
    fun finishRegistration(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * requestId and selectedValviVelMethod are required. pin defaults to null, so callers may
     * leave it out.
     */
    @RuntimeTypeMarker
    class RequestBody(
        var requestId: String,
        var selectedValviVelMethod: MwsAuthMethod,
        var pin: String? = null,
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
