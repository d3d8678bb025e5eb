/*
 * Declares a Retrofit endpoint that posts a batch of beneficiary ids, all of one id type, to
 * p2p/reachabilitycheck. It receives back the ids reported reachable, along with an id type.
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

interface PeerToPeerReachabilityCheckCall {

    @POST("p2p/reachabilitycheck")
    @NonNull
    fun checkReachability(@Body @NonNull body: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(@NonNull val beneficiaryIdType: String, @NonNull val beneficiaryIds: MutableList<String>) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Null when the response omits the field, which differs from an empty list of reachable
        // ids.
        @Nullable
        var reachableBeneficiaryIds: MutableList<String>? = null

        @Nullable
        var beneficiaryIdType: String? = null
    }
}
