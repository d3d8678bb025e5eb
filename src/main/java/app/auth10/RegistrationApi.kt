package app.auth10

import android.net.Uri

import com.albedor.sxb.userregistration.data.rendatix.RendaTix
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi

import java.io.IOException

import javax.net.ssl.SSLException

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import Or.a_2
import Or.c_2
import Or.e_2
import Or.f_2
import Or.i_2
import Or.o_2
import Or.t_2
import Or.u_2

import retrofit2.Call

/**
 * Registration API
 *
 */
interface RegistrationApi {

    /**
     * Returns an unexecuted Retrofit Call; the caller executes it. The query names follow OpenID
     * Connect authorization, including the PKCE code challenge pair.
     */
    @NotNull
    @f_2("protocol/openid-connect/registrations")
    @Throws(SSLException::class, IOException::class)
    fun fetchRegistration(
        @t_2("redirect_uri")           @NotNull redirectUri: Uri,
        @t_2("response_type")          @NotNull responseType: String,
        @t_2("client_id")              @NotNull clientId: String,
        @t_2("scope")                  @NotNull scope: String,
        @t_2("code_challenge")         @NotNull challenge: String,
        @t_2("code_challenge_method")  @NotNull challengeMethod: String
    ): Call<IamApi.RendaTixResponseBody>

    /**
     * kcLocale is nullable, unlike the request body.
     */
    @NotNull
    @o_2("user-profile-validator/attribute/validation")
    fun validateCredentials(
        @t_2("kc_locale")  @Nullable kcLocale: String?,
        @a_2           @NotNull request: RendaTix.CredentialValidation.Request
    ): Call<RendaTix.CredentialValidation.Response>

    @e_2
    @o_2("login-actions/registration")
    @NotNull
    @Throws(SSLException::class, IOException::class)
    fun loginRegistration(
        @i_2("Cookie")         @NotNull cookie: String,
        @u_2(encoded = true)   @NotNull fields: @JvmSuppressWildcards Map<String, String>,
        @c_2("data")           @Nullable data: String?
    ): Call<IamApi.RendaTixResponseBody>
}
