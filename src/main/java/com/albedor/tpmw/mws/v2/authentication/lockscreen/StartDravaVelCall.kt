/*
 * Declares the Retrofit POST to authentication/lockscreen/start, sending only an optional auth
 * flow id and receiving an app-instance challenge and a lockscreen challenge.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StartDravaVelCall {
    @POST("authentication/lockscreen/start")
    fun startLockscreen(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    class RequestBody(authFlowId: AuthFlowId?): MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2() {
        // Both challenge fields stay null unless the response sets them, so each needs a null
        // check before use.
        var appInstanceChallenge: String? = null
        var lockscreenChallenge: String? = null
    }
}
