/*
 * Declares a Retrofit endpoint, getCards2, that POSTs a request with no fields of its own to
 * paymentcards/cards. The response holds a nullable list of CardDto entries, and every field on
 * each entry is nullable.
 */
package com.albedor.tpmw.mws.v2.cards

import app.network.ResponseWrapper
import annotations.core.RuntimeTypeMarker
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.http.Body
import retrofit2.http.POST

interface GetCardsCall {

	@POST("paymentcards/cards")
	fun getCards2(
		@Body body: RequestBody
	): retrofit2.Call<ResponseBody>

	class CardDto : ResponseWrapper {

		var id: String? = null

		var name: String? = null

		var scheme: String? = null

		var expiry: String? = null

		var panSuffix: String? = null

		var state: String? = null

		var cardholderName: String? = null

		var type: String? = null

		var productName: String? = null

		var cardCapabilities: List<String>? = null

		// Values are kept as raw Gson JsonElement, so entries of any JSON shape are kept without a
		// fixed schema; each caller converts the entries it needs.
		var additionalInfo: Map<String, JsonElement>? = null
	}

	@RuntimeTypeMarker
	class RequestBody : MwsRequestBodyV2()

	@RuntimeTypeMarker
	class ResponseBody : MwsResponseBodyV2() {

		var cards: List<CardDto>? = null
	}
}
