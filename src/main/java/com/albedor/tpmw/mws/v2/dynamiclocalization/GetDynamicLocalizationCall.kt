/*
 * Describes the Retrofit call that posts to localization with caller-supplied headers and returns
 * the localization data as untyped JSON.
 */
package com.albedor.tpmw.mws.v2.dynamiclocalization

import annotations.core.RuntimeTypeMarker
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GetDynamicLocalizationCall {

    @POST("localization")
    fun fetchLocalization(
        @HeaderMap headers: Map<String, String>,
        @Body body: GetDynamicLocalizationCall.RequestBody
    ): Call<GetDynamicLocalizationCall.ResponseBody>

    @RuntimeTypeMarker
    class RequestBody() : MwsRequestBodyV2()

    class ResponseBody : MwsResponseBodyV2() {
        var localization: JsonElement? = null
    }

}
