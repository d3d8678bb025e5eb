/*
 * Declares a Retrofit endpoint that POSTs one setting change for an entity to "settings/update";
 * the response adds no fields to its base class.
 */
package com.albedor.tpmw.mws.v2.settings

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper
import retrofit2.http.POST
import retrofit2.http.Body

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

internal interface UpdateSettingsCall {

    @POST("settings/update")
    fun updateSettings(
        @Body body: RequestBody
    ): Call<ResponseBody>


    @RuntimeTypeMarker
    class RequestBody(
        val entityId: String?,
        val entityIdType: String,
        val setting: SettingDto,
    ): MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2()

    /**
     * Key and type are required here, unlike the nullable fields of the read-side SettingDto,
     * while value may still be null.
     */
    class SettingDto(
        val key: String,
        val type: String,
        val value: Any?,
    ): ResponseWrapper

}
