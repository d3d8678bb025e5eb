/*
 * Declares the Retrofit POST to authentication/lockscreen/finish, sending a request id, signed
 * app-instance and lockscreen challenges, and a non-null auth flow id. StartDravaVelCall's
 * response carries the two unsigned challenge fields.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinishDravaVelCall {
    @POST("authentication/lockscreen/finish")
    fun finishLockscreen(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val signedLockscreenChallenge: String,
        authFlowId: AuthFlowId
    ): MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2()
}
