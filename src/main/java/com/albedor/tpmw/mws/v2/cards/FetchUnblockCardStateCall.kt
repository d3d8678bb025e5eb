/*
 * Declares a Retrofit endpoint that POSTs a business transaction id to paymentcards/unblock/state.
 * Its response has the same nested, all-nullable shape as the block-state call. These nested types
 * are still separate classes, so they can't be used in place of each other.
 */
package com.albedor.tpmw.mws.v2.cards

import app.network.ResponseWrapper
import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.http.Body
import retrofit2.http.POST

interface FetchUnblockCardStateCall {

	@POST("paymentcards/unblock/state")
	fun fetchUnblockCardState(
		@Body body: RequestBody
	): retrofit2.Call<ResponseBody>

	class CardBlockingStateDto : ResponseWrapper {

		var cardId: String? = null

		var state: String? = null

		var error: ErrorDto? = null
	}

	class ErrorDto : ResponseWrapper {

		var errorCode: Int? = null

		var errorIdentifier: String? = null
	}

	@RuntimeTypeMarker
	class RequestBody(

		val businessTransactionId: String

	) : MwsRequestBodyV2()

	@RuntimeTypeMarker
	class ResponseBody : MwsResponseBodyV2() {

		/**
		 * The field is named for unblocking, but its type is CardBlockingStateDto.
		 */
		var unblockCardState: CardBlockingStateDto? = null
	}
}
