/*
 * Declares a Retrofit endpoint that POSTs a card id and a new card name to
 * paymentcards/update/name; the response adds no fields beyond its base class.
 */
package com.albedor.tpmw.mws.v2.cards

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.http.Body
import retrofit2.http.POST

interface RenameCardCall {

	@POST("paymentcards/update/name")
	fun renameCard(
		@Body body: RequestBody
	): retrofit2.Call<ResponseBody>

	@RuntimeTypeMarker
	class RequestBody(

		val cardId: String,

		val cardName: String

	) : MwsRequestBodyV2()

	@RuntimeTypeMarker
	class ResponseBody : MwsResponseBodyV2()

}
