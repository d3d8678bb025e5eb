/*
 * Declares a Retrofit POST call whose request adds no fields of its own beyond MwsRequestBodyV2
 * and whose response groups token IDs by card.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay

import app.network.ResponseWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call

/**
 * Endpoint: tokenization/googlepay/tokenids
 *
 * Requests the token IDs per card.
 */
interface GetTokenIdsCall {

    @POST("tokenization/googlepay/tokenids")
    fun requestTokenIds(@Body body: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody(val tokens: List<TokensDto>?) : MwsResponseBodyV2()

    /**
     * Each entry pairs one card with its token IDs; the outer list, the card ID and the token list
     * may each be null.
     */
    data class TokensDto(val cardId: String?, val tokenIds: List<String>?) : ResponseWrapper
}
