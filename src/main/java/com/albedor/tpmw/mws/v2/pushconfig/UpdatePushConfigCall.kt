package com.albedor.tpmw.mws.v2.pushconfig

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Provides access to the methods of the MWS API for updating push notification configuration of the
 * app instance.
 */
interface UpdatePushConfigCall {

    /**
     * Updates push notification configuration of the app instance.
     *
     * @param body Request body that will be sent to MWS.
     * @return Call for asynchronous execution.
     */
    @POST("update/notificationtoken")
    fun updateNotificationToken(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for the operation.
     *
     * @param rnsProvider Name of the RNS provider.
     * @param notificationToken Notification token.
     */
    @Keep
    class RequestBody(
        val rnsProvider: String,
        val notificationToken: String
    ) : MwsRequestBodyV2()

    /**
     * Response body of the operation.
     */
    @Keep
    class ResponseBody : MwsResponseBodyV2()
}
