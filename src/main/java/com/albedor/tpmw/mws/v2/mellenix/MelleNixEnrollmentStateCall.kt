package com.albedor.tpmw.mws.v2.mellenix

import app.network.ResponseWrapper

import Or.a_2
import Or.o_2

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
     * Error and state are independent and both nullable; a response may carry either, both or
     * neither, so check each separately.
     */
    data class EnrollmentStateDTO(
        val error: ErrorDTO?,
        val state: String?
    ) : ResponseWrapper

    data class ErrorDTO(
        val rejectionReason: String?,
        val errorIdentifier: String?
    ) : ResponseWrapper

    @o_2("mellenix/enrollment/state")
    fun getEnrollmentState(@a_2 requestBody: RequestBody): Call<ResponseBody>
}
