/*
 * Declares a Retrofit endpoint that POSTs a card id and a requested width to
 * paymentcards/cardimage. Unlike the other card calls, the caller also supplies extra request
 * headers.
 */
package com.albedor.tpmw.mws.v2.cards

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GetCardImageCall {

	@POST("paymentcards/cardimage")
	fun getCardImage(
		@HeaderMap headers: Map<String, String>,
		@Body body: RequestBody
	): retrofit2.Call<ResponseBody>

	@RuntimeTypeMarker
	class RequestBody(

		val cardId: String,

		val width: Int

	) : MwsRequestBodyV2()

	@RuntimeTypeMarker
	class ResponseBody : MwsResponseBodyV2() {

		var height: Int? = null

		var width: Int? = null

		var frontSide: String? = null
	}
}
