/*
 * Describes three Retrofit endpoints, with paths resolved against the Retrofit base URL. A GET
 * starts an OpenID Connect registration with PKCE challenge parameters, a JSON POST validates
 * entered credentials, and a form POST submits the registration. Each method returns an unexecuted
 * Retrofit Call, so the caller chooses synchronous or asynchronous execution.
 */
package app.auth10

import android.net.Uri

import com.albedor.sxb.userregistration.data.rendatix.RendaTix
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi

import java.io.IOException

import javax.net.ssl.SSLException

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.FieldMap

import retrofit2.Call

/**
 * Registration API
 *
 */
interface RegistrationApi {

    /**
     * Each argument becomes one query parameter, and redirectUri is sent in its string form.
     */
    @NotNull
    @GET("protocol/openid-connect/registrations")
    @Throws(SSLException::class, IOException::class)
    fun fetchRegistration(
        @Query("redirect_uri")           @NotNull redirectUri: Uri,
        @Query("response_type")          @NotNull responseType: String,
        @Query("client_id")              @NotNull clientId: String,
        @Query("scope")                  @NotNull scope: String,
        @Query("code_challenge")         @NotNull challenge: String,
        @Query("code_challenge_method")  @NotNull challengeMethod: String
    ): Call<IamApi.RendaTixResponseBody>

    /**
     * A null kcLocale drops the kc_locale parameter entirely, and the request body is serialized
     * by the converter the Retrofit instance was built with.
     */
    @NotNull
    @POST("user-profile-validator/attribute/validation")
    fun validateCredentials(
        @Query("kc_locale")  @Nullable kcLocale: String?,
        @Body           @NotNull request: RendaTix.CredentialValidation.Request
    ): Call<RendaTix.CredentialValidation.Response>

    /**
     * Map entries are sent as already-encoded form fields, so Retrofit does not escape them again,
     * and JvmSuppressWildcards keeps the declared type exactly Map<String, String> for Retrofit. A
     * null data omits that field, and cookie goes verbatim into the Cookie header.
     */
    @FormUrlEncoded
    @POST("login-actions/registration")
    @NotNull
    @Throws(SSLException::class, IOException::class)
    fun loginRegistration(
        @Header("Cookie")         @NotNull cookie: String,
        @FieldMap(encoded = true)   @NotNull fields: @JvmSuppressWildcards Map<String, String>,
        @Field("data")           @Nullable data: String?
    ): Call<IamApi.RendaTixResponseBody>
}
