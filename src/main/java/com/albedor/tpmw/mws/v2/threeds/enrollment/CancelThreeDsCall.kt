/*
 * Declares a Retrofit endpoint that cancels an enrollment by id through 3ds/enrollment/cancel. The
 * reply nests the enrollment's id and state in a CancelThreeDsDto under the state field.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CancelThreeDsCall {

    @RuntimeTypeMarker
    data class RequestBody(
        val enrollmentId: String
    ) : MwsRequestBodyV2()

    class CancelThreeDsDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
    }

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        /**
         * Null when the response carries no state object, and both fields inside it are nullable
         * as well.
         */
        var state: CancelThreeDsDto? = null
    }

    @POST("3ds/enrollment/cancel")
    fun cancelThreeDs(@Body body: RequestBody): Call<ResponseBody>
}
