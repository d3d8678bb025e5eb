package com.albedor.tpmw.mws.v2.registration

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Provides access to the methods of the MWS API for starting registration of an app instance.
 */
interface StartRegistrationCall {

    /**
     * Starts the registration of app instance.
     *
     * @param body Request body that will be sent to MWS.
     * @return Call for asynchronous execution.
     */
    @POST("registration/start")
    fun startRegistration(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for the operation.
     *
     * @param appInstancePublicKey App instance public key.
     * @param notificationToken Notification token.
     * @param rnsProvider Name of the RNS provider.
     */
    @Keep
    class RequestBody(
        val appInstancePublicKey: String,
        val notificationToken: String? = null,
        val rnsProvider: String? = null
    ) : MwsRequestBodyV2()

    /**
     * Response body of the operation.
     *
     * @property appInstanceChallenge App instance challenge.
     * @property appInstanceId App instance id.
     */
    @Keep
    class ResponseBody : MwsResponseBodyV2() {
        // Both properties are nullable vars that start as null, so the no-argument ResponseBody
        // can be filled field by field.
        var appInstanceChallenge: String? = null
        // This can be null independently of appInstanceChallenge. Check each one separately before
        // storing or reusing it.
        var appInstanceId: String? = null
    }
}
