package com.albedor.tpmw.mws.v2.mellenix

import app.network.ResponseWrapper

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Methods return a Retrofit Call, which sends nothing until it is executed or enqueued, and each
 * Call instance runs only once.
 */
interface MelleNixCardStatesCall {
    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * The card states, or `null` if none were returned
         */
        var cardStates: List<CardStateDTO>? = null
    }

    /**
     * Both fields default to null, so a card entry may lack its id or its state; check each before
     * use.
     */
    class CardStateDTO : ResponseWrapper {
        /**
         * The id of the card
         */
        var cardId: String? = null

        /**
         * The MelleNix card state of the card, or `null`
         */
        var melleNixCardState: String? = null
    }

    /**
     * Fetches the MelleNix card states.
     */
    @POST("mellenix/cardstates")
    fun fetchCardStates(@Body requestBody: MwsRequestBodyV2): Call<ResponseBody>
}
