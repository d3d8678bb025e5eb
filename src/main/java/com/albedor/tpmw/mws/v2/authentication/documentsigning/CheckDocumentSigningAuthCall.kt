/*
 * Declares a Retrofit POST to authentication/documentsigning/check. Its request and response add
 * no fields to their MwsRequestBodyV2 and MwsResponseBodyV2 bases.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckDocumentSigningAuthCall {
    /**
     * The path is relative, so it resolves against the Retrofit base URL.
     */
    @POST("authentication/documentsigning/check")
    fun checkDocumentSigning(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody: MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2()
}
