/*
 * Declares a Retrofit endpoint that posts to messages and returns a list of MessageDto entries.
 * The response also carries a before string of the same type as the request's, which a caller can
 * pass into the next request. A null before in the request leaves that field unset.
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

interface GetMessagesCall {

    @POST("messages")
    @NonNull
    fun getMessages2(@Body @NonNull body: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(@Nullable val before: String?) : MwsRequestBodyV2()

    @RuntimeTypeMarker
    class ResponseBody : MwsResponseBodyV2() {
        @Nullable
        var messages: MutableList<MessageDto?>? = null

        @Nullable
        var before: String? = null
    }

    class MessageDto : ResponseWrapper {
        @Nullable
        var id: String? = null

        @Nullable
        var type: String? = null

        /**
         * Null means the response omitted the flag, which is not the same as false.
         */
        @Nullable
        var read: Boolean? = null

        @Nullable
        var time: Long? = null

        /**
         * Subject and body are string maps whose values may be null, so read each value with a
         * null check.
         */
        @Nullable
        var subject: MutableMap<String, String?>? = null

        @Nullable
        var body: MutableMap<String, String?>? = null

        @Nullable
        var additionalInfo: Map<String, JsonElement>? = null
    }
}
