/*
 * Declares a Retrofit endpoint that POSTs a card id and a jwsRequest string to
 * paymentcards/credentials. The result comes back only as the nullable string jwsResponse.
 */
package com.albedor.tpmw.mws.v2.cards

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.http.Body
import retrofit2.http.POST

interface GetCardCredentialsCall {

	@POST("paymentcards/credentials")
	fun getCardCredentials(
		@Body body: RequestBody
	): retrofit2.Call<ResponseBody>

	@RuntimeTypeMarker
	class RequestBody(

		val cardId: String,

		val jwsRequest: String

	) : MwsRequestBodyV2()

	@RuntimeTypeMarker
	class ResponseBody : MwsResponseBodyV2() {

		var jwsResponse: String? = null
	}
}
