package com.albedor.tpmw.mws.v2.mellenix

import app.network.ResponseWrapper

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * The businessTransactionId returned here is the value that
 * MelleNixEnrollmentStateCall.RequestBody requires, so keep it after enrolling to query the
 * enrollment's state.
 */
interface MelleNixConfirmEnrollmentCall {
    /**
     * Request body for card enrollment.
     */
    @RuntimeTypeMarker
    data class RequestBody(
        val cardId: String,
        val scheme: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val billingAddress: BillingAddressDto?,
        val urlTnC: String,
        val urlPrivacy: String
    ): MwsRequestBodyV2() {
        /**
         * Every address part is nullable, and billingAddress itself may be null, unlike the
         * non-null contact and URL fields.
         */
        data class BillingAddressDto(
            val line1: String?,
            val line2: String?,
            val line3: String?,
            val zip: String?,
            val city: String?,
            val state: String?,
            val countryCode: String?
        ) : ResponseWrapper
    }

    /**
     * Response body containing the businessTransactionId.
     */
    @RuntimeTypeMarker
    data class ResponseBody(
        val businessTransactionId: String?
    ): MwsResponseBodyV2()

    /**
     * Enroll a card in MelleNix.
     */
    @POST("mellenix/enrollment/enroll")
    fun enrollCard(@Body requestBody: RequestBody): Call<ResponseBody>
}
