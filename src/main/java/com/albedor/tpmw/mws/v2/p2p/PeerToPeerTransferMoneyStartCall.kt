/*
 * Declares a Retrofit endpoint that posts to p2p/payment/start with a body adding no fields to
 * MwsRequestBodyV2, and receives an appInstanceChallenge string.
 */
package com.albedor.tpmw.mws.v2.p2p

import retrofit2.http.Body
import retrofit2.http.POST
import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import retrofit2.Call

interface PeerToPeerTransferMoneyStartCall {

    @POST("p2p/payment/start")
    @NonNull
    fun startTransferMoney(@Body @NonNull body: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Null when the response omits the challenge.
        @Nullable
        var appInstanceChallenge: String? = null
    }
}
