/*
 * Declares the Retrofit endpoint that starts a biometric login by POSTing to
 * authentication/biometric/start with only an optional AuthFlowId. The response returns an
 * app-instance challenge and a biometric challenge.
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
interface StartBiometricAuthCall {

    @POST("authentication/biometric/start")
    fun startBiometricAuth(
        @Body requestBody: RequestBody,
    ): Call<ResponseBody>

    class RequestBody(
        authFlowId: AuthFlowId?,
    ) : MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {

        // Both challenges start as null and stay null unless the response fills them, so callers
        // must null-check them before use.
        var appInstanceChallenge: String? = null

        var biometricChallenge: String? = null
    }
}
