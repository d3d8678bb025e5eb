/*
 * Declares the Retrofit endpoint that finishes a credentials login by POSTing to
 * authentication/credentials/finish. It sends a request id, a signed app-instance challenge, the
 * credentials string and a required AuthFlowId.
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
interface FinishCredentialsAuthCall {

    @POST("authentication/credentials/finish")
    fun finishCredentialsAuth(
        @Body requestBody: RequestBody,
    ): Call<ResponseBody>

    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val credentials: String,
        authFlowId: AuthFlowId,
    ) : MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
