/*
 * Declares a Retrofit endpoint that POSTs a card id to paymentcards/block and returns a response
 * that may carry a business transaction id.
 */
package com.albedor.tpmw.mws.v2.cards

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.http.Body
import retrofit2.http.POST

interface BlockCardCall {

	@POST("paymentcards/block")
	fun blockCard(
		@Body body: RequestBody
	): retrofit2.Call<ResponseBody>

	@RuntimeTypeMarker
	class RequestBody(

		val cardId: String

	) : MwsRequestBodyV2()

	@RuntimeTypeMarker
	class ResponseBody : MwsResponseBodyV2() {

		// Null until set; this is the same field name that FetchBlockCardStateCall.RequestBody
		// takes as input.
		var businessTransactionId: String? = null
	}
}
