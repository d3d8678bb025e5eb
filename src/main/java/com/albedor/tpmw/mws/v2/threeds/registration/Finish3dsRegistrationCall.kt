package com.albedor.tpmw.mws.v2.threeds.registration

import Or.o_2
import Or.a_2

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface Finish3dsRegistrationCall {

    @o_2("3ds/registration/finish")
    fun finishRegistration(@a_2 requestBody: RequestBody): Call<ResponseBody>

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
