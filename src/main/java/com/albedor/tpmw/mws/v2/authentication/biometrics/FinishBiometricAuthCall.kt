/*
 * Declares the Retrofit endpoint that finishes a biometric login by POSTing to
 * authentication/biometric/finish. The body carries a request id, two signed challenges and a
 * required AuthFlowId, and the response adds no fields.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("unused")
interface FinishBiometricAuthCall {

    @POST("authentication/biometric/finish")
    fun finishBiometricAuth(
        @Body requestBody: RequestBody,
    ): Call<ResponseBody>

    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val signedBiometricChallenge: String,
        authFlowId: AuthFlowId,
    ) : MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
