/*
 * Declares a Retrofit endpoint that posts a card id and scheme to the relative path
 * mellenix/enrollment/data and maps the reply onto nullable personal, link and billing-address
 * fields.
 */
package com.albedor.tpmw.mws.v2.mellenix

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MelleNixGetEnrollmentDataCall {

    @POST("mellenix/enrollment/data")
    fun getEnrollmentData(@Body requestBody: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    data class RequestBody(
        val cardId: String,
        val scheme: String
    ) : MwsRequestBodyV2()

    /**
     * Every field is nullable, so callers must handle any of them being absent; billingAddress
     * nests a second body type rather than flat fields.
     */
    @RuntimeTypeMarker
    data class ResponseBody(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String?,
        val urlPrivacy: String?,
        val urlTnC: String?,
        val billingAddress: BillingAddressResponse?
    ) : MwsResponseBodyV2()

    /**
     * Extends MwsResponseBodyV2 like the outer response, though it is only reached nested inside
     * ResponseBody.
     */
    @RuntimeTypeMarker
    data class BillingAddressResponse(
        val line1: String?,
        val line2: String?,
        val line3: String?,
        val zip: String?,
        val city: String?,
        val state: String?,
        val countryCode: String?
    ) : MwsResponseBodyV2()

}
