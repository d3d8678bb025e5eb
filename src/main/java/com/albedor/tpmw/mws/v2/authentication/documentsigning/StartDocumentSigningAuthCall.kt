/*
 * Declares the Retrofit POST to authentication/documentsigning/start. Its response carries an
 * appInstanceChallenge and MwsDocumentDtoV2 documents, while FinishDocumentSigningAuthCall's
 * request carries a signedAppInstanceChallenge and signedDocumentIds.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import annotations.core.RuntimeTypeMarker
import app.authentication.steps.AuthFlowId
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StartDocumentSigningAuthCall {
    @POST("authentication/documentsigning/start")
    fun startDocumentSigning(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * Sends only the non-null authFlowId, which is passed straight to MwsRequestBodyV2.
     */
    class RequestBody(authFlowId: AuthFlowId): MwsRequestBodyV2(authFlowId)

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2() {
        var appInstanceChallenge: String? = null
        var documents: List<MwsDocumentDtoV2>? = null
    }
}
