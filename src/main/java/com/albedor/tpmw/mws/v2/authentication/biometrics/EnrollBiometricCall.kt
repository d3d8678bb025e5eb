/*
 * Declares a Retrofit endpoint that POSTs a biometric public key and an optional AuthFlowId to
 * authentication/biometric/enroll. Its response adds nothing beyond MwsResponseBodyV2.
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
interface EnrollBiometricCall {

    @POST("authentication/biometric/enroll")
    fun enrollBiometric(
        @Body requestBody: RequestBody,
    ): Call<ResponseBody>

    class RequestBody(
        val biometricPublicKey: String,
        authFlowId: AuthFlowId?,
    ) : MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
