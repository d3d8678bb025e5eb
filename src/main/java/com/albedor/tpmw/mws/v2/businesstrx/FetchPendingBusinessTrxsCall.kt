package com.albedor.tpmw.mws.v2.businesstrx

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * it fetches the pending business transactions from the MWS
 */
interface FetchPendingBusinessTrxsCall {

    /**
     * Unlike the authentication calls, this request body passes no auth flow id to
     * MwsRequestBodyV2 and has no fields. The businessTransactions list may be null, and so may
     * each id and type.
     */
    @POST("businesstransactions/pending")
    fun fetchPendingBusinessTrxs(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for "fetchPendingBusinessTrxs" call.
     */
    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2() {

    }

    /**
     * Response body for "fetchPendingBusinessTrxs" call
     */
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * list of the pending business transactions
         * Can be null
         */
        var businessTransactions: List<BusinessTrxDto>? = null
    }

    /**
     * DTO class which contains basic piece of information for a business transaction
     */
    class BusinessTrxDto : ResponseWrapper {
        /**
         * the id of the business transaction
         */
        var id: String? = null

        /**
         * the type of the business transaction
         */
        var type: String? = null
    }
}
