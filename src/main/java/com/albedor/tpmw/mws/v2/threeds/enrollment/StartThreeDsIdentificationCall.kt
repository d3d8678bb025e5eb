package com.albedor.tpmw.mws.v2.threeds.enrollment

import Or.a_2
import Or.o_2

import annotations.core.RuntimeTypeMarker

import app.network.ResponseWrapper

import com.google.gson.t_2
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

interface StartThreeDsIdentificationCall {
    @o_2("3ds/enrollment/identification/start")
    fun startIdentification(@a_2 requestBody: RequestBody): Call<ResponseBody>

    /**
     * Unlike the other request bodies here, this one sends form parameters alongside the chosen
     * option.
     */
    data class RequestBody(
        val enrollmentId: String,
        val identificationOption: String,
        val identificationOptionFormParams: t_2
    ) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        // Null unless the response carries a state object, and both of its fields can also be
        // null.
        var state: StartThreeDsIdentificationDto? = null
    }

    class StartThreeDsIdentificationDto : ResponseWrapper {
        var enrollmentId: String? = null
        var enrollmentState: String? = null
    }
}
