/*
 * Declares the Retrofit endpoint that finishes a device login by POSTing to
 * authentication/device/finish. It sends a request id, a signed app-instance challenge and a
 * signed device challenge.
 */
package com.albedor.tpmw.mws.v2.authentication.device

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("unused")
interface FinishDeviceAuthCall {

    @POST("authentication/device/finish")
    fun finishDeviceAuth(
        @Body requestBody: RequestBody,
    ): Call<ResponseBody>

    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val signedDeviceChallenge: String,
        authFlowId: AuthFlowId?,
    ) : MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
