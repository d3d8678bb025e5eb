package com.albedor.tpmw.mws.v2.registration

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.annotation.Keep

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import com.albedor.tpmw.mws.v2.MwsResponseBodyV2

import retrofit2.Call

/**
 * Provides access to the methods of the MWS API for finishing registration of an app instance.
 */
interface FinishRegistrationCall {

    /**
     * Finishes the registration of app instance.
     *
     * @param body Request body that will be sent to MWS.
     * @return Call for asynchronous execution.
     */
    @POST("registration/finish")
    fun finishRegistration(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Request body for the operation.
     *
     * @param requestId Request id.
     * @param signedAppInstanceChallenge Signed app instance challenge.
     */
    @Keep
    class RequestBody(
        val requestId: String,
        val signedAppInstanceChallenge: String
    ) : MwsRequestBodyV2()

    /**
     * Response body of the operation.
     */
    @Keep
    class ResponseBody : MwsResponseBodyV2()
}
