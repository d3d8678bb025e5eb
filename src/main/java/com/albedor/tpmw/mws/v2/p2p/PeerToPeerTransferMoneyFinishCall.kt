/*
 * Declares a Retrofit endpoint that posts the closing request of a peer-to-peer payment to
 * p2p/payment/finish and receives a payment id. All eight request fields are non-null, including
 * the signed challenge string the caller must supply.
 */
package com.albedor.tpmw.mws.v2.p2p

import retrofit2.http.Body
import retrofit2.http.POST
import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import java.math.BigDecimal
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import retrofit2.Call

interface PeerToPeerTransferMoneyFinishCall {

    @POST("p2p/payment/finish")
    @NonNull
    fun finishTransferMoney(@Body @NonNull body: RequestBody): Call<ResponseBody>

    /**
     * BigDecimal keeps the amount's decimal digits exact; its JSON form depends on the converter
     * in use.
     */
    @RuntimeTypeMarker
    class RequestBody(
            @NonNull val requestId: String,
            @NonNull val amount: BigDecimal,
            @NonNull val beneficiaryId: String,
            @NonNull val currency: String,
            @NonNull val entityId: String,
            @NonNull val entityIdType: String,
            @NonNull val message: String,
            @NonNull val signedAppInstanceChallenge: String
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Null if the response omits the id.
        @Nullable
        var p2pPaymentId: String? = null
    }
}
