/*
 * Describes the Retrofit call that asks issuingaccountmanagement/issuingaccountimage for one
 * account's image at a requested width, sending caller-supplied headers.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GetIssuingAccountImageCall {

    @POST("issuingaccountmanagement/issuingaccountimage")
    fun getIssuingAccountImage(
        @HeaderMap headers: Map<String, String>,
        @Body body: GetIssuingAccountImageCall.RequestBody
    ): Call<GetIssuingAccountImageCall.ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(
        val issuingAccountId: String,
        val width: Int
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // The dimensions come back apart from the request and default to null, so size the image
        // from these fields rather than from the requested width.
        var height: Int? = null
        var image: String? = null
        var width: Int? = null
    }

}
