/*
 * Declares a Retrofit call that POSTs one string field to the relative path register-key and reads
 * no response body.
 */
package com.albedor.sxb.carddetails.data

import androidx.annotation.Keep
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface RegisterKeyController {

    @POST("register-key")
    fun registerKey(@Body requestBody: RegisterKeyRequestBody): Call<Void?>

    @Keep data class RegisterKeyRequestBody(val appInstanceSigMws: String)
}
