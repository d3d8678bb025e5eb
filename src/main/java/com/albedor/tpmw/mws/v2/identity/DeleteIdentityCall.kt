/*
 * Describes the Retrofit call that posts to identity/delete, whose request and response bodies add
 * no fields to their base types.
 */
package com.albedor.tpmw.mws.v2.identity

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteIdentityCall {

    @POST("identity/delete")
    fun deleteIdentity(@Body body: DeleteIdentityCall.RequestBody): Call<DeleteIdentityCall.ResponseBody>

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()

}
