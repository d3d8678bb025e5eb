/*
 * Declares the Retrofit POST call that begins 3DS registration. Every request field is optional.
 * The reply returns an encryption challenge and the methods a caller may pick for the finish
 * request.
 */
package com.albedor.tpmw.mws.v2.threeds.registration

import retrofit2.http.POST
import retrofit2.http.Body

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface Start3dsRegistrationCall {

    @POST("3ds/registration/start")
    fun startRegistration(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(
        var thirdPartyAppInstanceId: String? = null,
        var entityId: String? = null,
        var entityIdType: String? = null
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        var encryptionChallenge: String? = null
        // Being a set, each method appears at most once. The value is null when the reply omits
        // it.
        var valviVelMethods: Set<MwsAuthMethod>? = null
    }
}
