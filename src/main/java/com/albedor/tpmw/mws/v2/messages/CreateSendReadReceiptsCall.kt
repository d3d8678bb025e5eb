/*
 * Declares a Retrofit endpoint that posts read receipts to messages/readreceipts. RequestBody
 * wraps the receipt list, and the returned Call yields a ResponseBody that adds no fields to
 * MwsResponseBodyV2. Nothing is sent until the Call is executed or enqueued.
 */
package com.albedor.tpmw.mws.v2.messages

import retrofit2.http.Body
import retrofit2.http.POST
import app.network.ResponseWrapper
import annotations.core.RuntimeTypeMarker
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import retrofit2.Call

interface CreateSendReadReceiptsCall {

    @POST("messages/readreceipts")
    @NonNull
    fun sendReadReceipts(@Body @NonNull body: RequestBody): Call<ResponseBody>

    /**
     * The list's element type is nullable, so the list may hold null entries.
     */
    @RuntimeTypeMarker
    class RequestBody(@NonNull val readReceipts: MutableList<ReadReceiptDTO?>) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2()

    class ReadReceiptDTO : ResponseWrapper {
        @Nullable
        var id: String? = null

        @Nullable
        var additionalInfo: Map<String, JsonElement>? = null
    }
}
