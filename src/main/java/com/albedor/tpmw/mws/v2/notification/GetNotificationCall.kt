/*
 * Declares a Retrofit endpoint that fetches data for one notification from
 * integratornotification/data. It needs a request id and a notification type, and both must be
 * non-null.
 */
package com.albedor.tpmw.mws.v2.notification

import retrofit2.http.Body
import retrofit2.http.POST
import annotations.core.RuntimeTypeMarker
import com.google.gson.JsonElement
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import retrofit2.Call

interface GetNotificationCall {

    @POST("integratornotification/data")
    @NonNull
    fun getNotification(@Body @NonNull body: RequestBody): Call<ResponseBody>

    @RuntimeTypeMarker
    class RequestBody(@NonNull val notificationRequestId: String, @NonNull val notificationType: String) : MwsRequestBodyV2()

    class ResponseBody : MwsResponseBodyV2() {
        // Kept as a raw JsonElement, so the caller parses it into a concrete type and handles null
        // when the field is absent.
        @Nullable
        var data: JsonElement? = null
    }
}
