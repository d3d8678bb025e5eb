/*
 * Sends a business transaction id to mellenix/enrollment/state through a Retrofit POST and gets
 * back an optional enrollment state, whose error part holds a rejection reason and an identifier.
 */
package com.albedor.tpmw.mws.v2.mellenix

import app.network.ResponseWrapper

import retrofit2.http.Body
import retrofit2.http.POST

import annotations.core.RuntimeTypeMarker

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface MelleNixEnrollmentStateCall{
    @RuntimeTypeMarker
    data class RequestBody(
        val businessTransactionId: String
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    data class ResponseBody(
        val melleNixEnrollmentState: EnrollmentStateDTO?
    ) : MwsResponseBodyV2()

    /**
     * Both fields are nullable, so a reply can lack the state, the error, or both.
     */
    data class EnrollmentStateDTO(
        val error: ErrorDTO?,
        val state: String?
    ) : ResponseWrapper

    data class ErrorDTO(
        val rejectionReason: String?,
        val errorIdentifier: String?
    ) : ResponseWrapper

    @POST("mellenix/enrollment/state")
    fun getEnrollmentState(@Body requestBody: RequestBody): Call<ResponseBody>
}
