/*
 * Declares a Retrofit endpoint that POSTs a business transaction id to paymentcards/block/state.
 * The response nests a BlockCardStateDto, which can in turn nest an ErrorDto. Every level is
 * nullable, so a caller has to check each one before reading deeper.
 */
package com.albedor.tpmw.mws.v2.cards

import app.network.ResponseWrapper
import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.http.Body
import retrofit2.http.POST

interface FetchBlockCardStateCall {

	@POST("paymentcards/block/state")
	fun fetchBlockCardState(
		@Body body: RequestBody
	): retrofit2.Call<ResponseBody>

	class BlockCardStateDto : ResponseWrapper {

		var cardId: String? = null

		var state: String? = null

		var error: ErrorDto? = null
	}

	class ErrorDto : ResponseWrapper {

		/**
		 * A boxed Int, so a missing code stays null rather than reading as 0.
		 */
		var errorCode: Int? = null

		var errorIdentifier: String? = null
	}

	@RuntimeTypeMarker
	class RequestBody(

		val businessTransactionId: String

	) : MwsRequestBodyV2()

	@RuntimeTypeMarker
	class ResponseBody : MwsResponseBodyV2() {

		var blockCardState: BlockCardStateDto? = null
	}
}
