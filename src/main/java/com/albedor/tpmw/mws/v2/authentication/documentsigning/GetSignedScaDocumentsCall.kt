/*
 * Declares a Retrofit POST to authentication/documentsigning/signed that sends a document type and
 * returns a list of MwsDocumentDtoV2 entries.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GetSignedScaDocumentsCall {
    @POST("authentication/documentsigning/signed")
    fun getSignedScaDocuments(
        @Body requestBody: RequestBody
    ): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(
        val documentType: String
    ): MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2() {
        // Stays null unless the response sets it, so callers must handle null as well as an empty
        // list.
        var documents: List<MwsDocumentDtoV2>? = null
    }
}
