/*
 * Declares a Retrofit endpoint that POSTs a statement id, with an optional entity reference and
 * per-call headers, to "statementmanagement/statementpdf".
 */
package com.albedor.tpmw.mws.v2.statementmanagement

import retrofit2.http.POST
import retrofit2.http.HeaderMap
import retrofit2.http.Body

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

internal interface GetStatementPdfCall {

    @POST("statementmanagement/statementpdf")
    fun getStatementPdf(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Call<ResponseBody>


    @RuntimeTypeMarker
    class RequestBody(
        val statementId: String,
        val entityId: String?,
        val entityIdType: String?,
    ): MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2() {
        // Held as a String and null when absent, so any decoding into PDF bytes is left to the
        // caller.
        var pdf: String? = null
    }


}
