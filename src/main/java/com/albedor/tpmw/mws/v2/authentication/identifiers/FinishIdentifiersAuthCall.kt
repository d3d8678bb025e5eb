/*
 * Declares the Retrofit POST to authentication/identifiers/finish. It sends a request id, a signed
 * app-instance challenge and a string-to-string map of identifiers along with the auth flow id.
 */
package com.albedor.tpmw.mws.v2.authentication.identifiers

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinishIdentifiersAuthCall {
    @POST("authentication/identifiers/finish")
    fun finishIdentifiers(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * authFlowId is not a property; it is only passed to MwsRequestBodyV2 and must be non-null.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val identifiers: Map<String, String>,
        authFlowId: AuthFlowId
    ): MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2()
}
