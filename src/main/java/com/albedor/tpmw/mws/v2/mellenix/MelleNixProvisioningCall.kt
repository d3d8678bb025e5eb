/*
 * Declares a Retrofit endpoint posting a callback URL and card id to tokenconnect/pushcard; the
 * returned Call runs only when executed or enqueued.
 */
package com.albedor.tpmw.mws.v2.mellenix

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MelleNixProvisioningCall {

    @POST("tokenconnect/pushcard")
    fun pushCard(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    data class RequestBody(
        val callbackUrl: String,
        val cardId: String
    ) : MwsRequestBodyV2()

    /**
     * uri is nullable, so callers must check it.
     */
    @RuntimeTypeMarker
    data class ResponseBody(
        val uri: String?
    ) : MwsResponseBodyV2()

}
