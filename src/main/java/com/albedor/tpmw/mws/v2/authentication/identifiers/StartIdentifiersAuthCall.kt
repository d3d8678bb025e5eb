/*
 * Declares the Retrofit POST to authentication/identifiers/start. Its response returns an
 * appInstanceChallenge, and FinishIdentifiersAuthCall's request carries a
 * signedAppInstanceChallenge.
 */
package com.albedor.tpmw.mws.v2.authentication.identifiers

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StartIdentifiersAuthCall {
    @POST("authentication/identifiers/start")
    fun startIdentifiers(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * authFlowId may be null here, unlike in FinishIdentifiersAuthCall, and is only passed to
     * MwsRequestBodyV2.
     */
    class RequestBody(authFlowId: AuthFlowId?): MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2() {
        var appInstanceChallenge: String? = null
    }
}
