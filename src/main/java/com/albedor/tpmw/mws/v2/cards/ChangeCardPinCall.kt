/*
 * Declares a Retrofit endpoint that POSTs a card id and a jwsRequest string to
 * paymentcards/pin/change; the response type adds no fields beyond its base class.
 */
package com.albedor.tpmw.mws.v2.cards

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangeCardPinCall {

	@POST("paymentcards/pin/change")
	fun changeCardPin(
		@Body body: RequestBody
	): retrofit2.Call<ResponseBody>

	@RuntimeTypeMarker
	class RequestBody(

		val cardId: String,

		val jwsRequest: String

	) : MwsRequestBodyV2()

	@RuntimeTypeMarker
	class ResponseBody : MwsResponseBodyV2()

}
