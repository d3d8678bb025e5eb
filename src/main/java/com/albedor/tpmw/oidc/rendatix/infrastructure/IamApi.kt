package com.albedor.tpmw.oidc.rendatix.infrastructure

import android.net.Uri
import app.network.ResponseWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Calls of the IAM (OpenID Connect) server that the RendaTix login actions make. The query names
 * follow OpenID Connect authorization with the PKCE code challenge pair.
 */
interface IamApi {

    @GET("protocol/openid-connect/auth")
    fun authorize(
        @Query("response_type") responseType: String,
        @Query("client_id") clientId: String,
        @Query("redirect_uri") redirectUri: Uri?,
        @Query("scope") scope: String,
        @Query("code_challenge") codeChallenge: String,
        @Query("code_challenge_method") codeChallengeMethod: String?,
    ): Call<RendaTixResponseBody>

    /**
     * Starts the authorization again, e.g. after the login session on the server expired.
     */
    @GET("protocol/openid-connect/auth")
    fun restartAuthorization(
        @Query("client_id") clientId: String,
        @Query("redirect_uri") redirectUri: Uri?,
        @Query("scope") scope: String,
        @Query("response_type") responseType: String,
        @Query("code_challenge") codeChallenge: String,
        @Query("code_challenge_method") codeChallengeMethod: String?,
    ): Call<RendaTixResponseBody>

    @POST("user-profile-validator/attribute/validation")
    fun validateCredentials(
        @Query("kc_locale") kcLocale: String?,
        @Body body: CredentialValidationRequestBody,
    ): Call<RendaTixResponseBody>

    /**
     * Posts a login step's fields (username and password, an SMS code) to the step's URL, its
     * authenticationUrl; posting to its restartAuthenticationUrl sends the step's code again. The
     * cookie is the one stored for that URL at the authorization start.
     */
    @FormUrlEncoded
    @POST
    fun submitStep(
        @Url stepUrl: String,
        @Header("Cookie") cookie: String?,
        @FieldMap fields: @JvmSuppressWildcards Map<String, String>,
    ): Call<RendaTixResponseBody>

    /**
     * A step of the login flow: where to continue (authenticationUrl), where to start again
     * (restartAuthenticationUrl) and, when an SMS code was sent, the masked phone number; or a
     * credential validation's answer.
     */
    open class RendaTixResponseBody : ResponseWrapper {
        var authenticationUrl: String? = null
        var restartAuthenticationUrl: String? = null
        var maskedPhoneNumber: String? = null
        /** The credential validation's answer: whether the value meets the rules, and why not. */
        var valid: Boolean = false
        var localizedUserMessage: String? = null
    }

    class CredentialValidationRequestBody(
        val type: String,
        val value: String,
    )
}
