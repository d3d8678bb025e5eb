/*
 * Declares the Retrofit POST to authentication/documentsigning/finish. Its response adds nothing
 * to MwsResponseBodyV2.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinishDocumentSigningAuthCall {
    @POST("authentication/documentsigning/finish")
    fun finishDocumentSigning(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * authFlowId is a constructor parameter, not a property, so it is only handed to
     * MwsRequestBodyV2. Here it must be non-null, while StartIdentifiersAuthCall accepts null.
     */
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String,
        val signedDocumentIds: List<String>,
        authFlowId: AuthFlowId
    ): MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2()
}
