/*
 * Declares a Retrofit endpoint that POSTs an enrollment id together with an activation code to
 * 3ds/enrollment/identification/finish, and reads back the enrollment's id and state.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinishThreeDsIdentificationCall {

    /**
     * Both strings are non-null, so Kotlin rejects a missing id or code when the body is built.
     */
    @RuntimeTypeMarker
    data class RequestBody(
        val enrollmentId: String,
        val activationCode: String
    ) : MwsRequestBodyV2()

    class FinishThreeDsIdentificationDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
    }

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        var state: FinishThreeDsIdentificationDto? = null
    }

    @POST("3ds/enrollment/identification/finish")
    fun finishThreeDsIdentification(@Body body: RequestBody): Call<ResponseBody>
}
