/*
 * Declares a Retrofit endpoint that POSTs to authentication/switch. The request carries only an
 * AuthFlowId, which goes to the MwsRequestBodyV2 constructor, and the response adds no fields.
 */
package com.albedor.tpmw.mws.v2.authentication.authstepswitch

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("unused")
interface AuthStepSwitchCall {

    @POST("authentication/switch")
    fun switchAuthStep(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * The AuthFlowId must be non-null here. It is not kept as a property of this class; it is only
     * handed to the base constructor.
     */
    class RequestBody(
        authFlowId: AuthFlowId,
    ) : MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()
}
