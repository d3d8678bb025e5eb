/*
 * Declares a Retrofit endpoint that POSTs an entity reference to "settings" and returns that
 * entity's settings, each with a value, bounds, step and selectable options.
 */
package com.albedor.tpmw.mws.v2.settings

import app.network.ResponseWrapper
import annotations.core.RuntimeTypeMarker
import retrofit2.http.POST
import retrofit2.http.Body

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import java.math.BigDecimal

import retrofit2.Call

internal interface GetSettingsCall {

    @POST("settings")
    fun getSettings2(
        @Body body: RequestBody
    ): Call<ResponseBody>


    @RuntimeTypeMarker
    class RequestBody(
        val entityIdType: String,
        val entityId: String?,
    ): MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2() {
        // Null when the response omits the list, so callers must handle absence as well as an
        // empty list.
        var settings: List<SettingDto>? = null
    }


    class SettingDto: ResponseWrapper {
        var key: String? = null
        /**
         * Typed as Any?, so the object produced depends on how the converter maps the JSON value;
         * check its class before use.
         */
        var value: Any? = null
        var type: String? = null
        var max: BigDecimal? = null
        var min: BigDecimal? = null
        var editable: Boolean? = null
        var options: List<OptionDto>? = null
        var currencyCode: String? = null
        var step: BigDecimal? = null
    }


    class OptionDto: ResponseWrapper {
        var key: String? = null
        var title: String? = null
        var description: String? = null
    }

}
