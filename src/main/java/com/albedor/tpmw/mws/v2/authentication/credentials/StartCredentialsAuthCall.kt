/*
 * Declares the Retrofit endpoint that starts a credentials login by POSTing to
 * authentication/credentials/start with only an optional AuthFlowId. The response holds an
 * app-instance challenge and a credentials challenge.
 */
package com.albedor.tpmw.mws.v2.authentication.credentials

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("unused")
interface StartCredentialsAuthCall {

    @POST("authentication/credentials/start")
    fun startCredentialsAuth(
        @Body requestBody: RequestBody,
    ): Call<ResponseBody>

    class RequestBody(
        authFlowId: AuthFlowId?,
    ) : MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {

        // Nullable and null by default. Its name matches signedAppInstanceChallenge in
        // FinishCredentialsAuthCall's request body.
        var appInstanceChallenge: String? = null

        var credentialsChallenge: String? = null
    }
}
