/*
 * Declares the Retrofit POST to authentication/lockscreen/enroll, sending a lockscreen public key
 * as a string with an optional auth flow id. The response adds nothing to MwsResponseBodyV2.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EnrollLockscreenCall {
    @POST("authentication/lockscreen/enroll")
    fun enrollLockscreen(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    class RequestBody(
        val lockscreenPublicKey: String,
        authFlowId: AuthFlowId?
    ): MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2()
}
