/*
 * Declares a Retrofit POST endpoint. Its request adds no fields to its base type, and its reply
 * carries a card id and an identification status.
 */
package com.albedor.tpmw.mws.v2.threeds.identification

import retrofit2.http.POST
import retrofit2.http.Body

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface ThreeDsIdentificationCall {

    /**
     * The path is relative, so it resolves against the Retrofit base URL.
     */
    @POST("3ds/identification/identify")
    fun identify(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        var cardId: String? = null

        var identificationStatus: String? = null
    }
}
