/*
 * Declares a Retrofit endpoint that POSTs an entity reference to "statementmanagement/statements"
 * and returns that entity's statements, each with an amount, currency, state, title, tags, Long
 * timestamps and free-form extra info.
 */
package com.albedor.tpmw.mws.v2.statementmanagement

import retrofit2.http.POST
import retrofit2.http.Body

import annotations.core.RuntimeTypeMarker
import app.network.ResponseWrapper

import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import java.math.BigDecimal

import retrofit2.Call

internal interface GetStatementsCall {

    @POST("statementmanagement/statements")
    fun getStatements2(
            @Body body: RequestBody
    ): Call<ResponseBody>


    @RuntimeTypeMarker
    class RequestBody(
            val entityIdType: String,
            val entityId: String
    ): MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody: MwsResponseBodyV2() {
        var statements: List<StatementDto>? = null
    }


    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor and an
     * instance can start empty.
     */
    class StatementDto(
            var amount: BigDecimal? = null,
            var currency: String? = null,
            var timestampFrom: Long? = null,
            var timestampPosted: Long? = null,
            var id: String? = null,
            var state: String? = null,
            var title: String? = null,
            var additionalInfo: Map<String, JsonElement>? = null,
            var timestampTo: Long? = null,
            var tags: List<String>? = null
    ): ResponseWrapper

}
