package app.auth10

import android.net.Uri

import com.albedor.sxb.userregistration.data.rendatix.RendaTix
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi

import java.io.IOException

import javax.net.ssl.SSLException

import nr.r_2
import nr.s_2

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
    @r_2
    @f_2("protocol/openid-connect/registrations")
    @Throws(SSLException::class, IOException::class)
    fun fetchRegistration(
        @t_2("redirect_uri")           @r_2 redirectUri: Uri,
        @t_2("response_type")          @r_2 responseType: String,
        @t_2("client_id")              @r_2 clientId: String,
        @t_2("scope")                  @r_2 scope: String,
        @t_2("code_challenge")         @r_2 challenge: String,
        @t_2("code_challenge_method")  @r_2 challengeMethod: String
    ): Call<IamApi.RendaTixResponseBody>

    /**
     * kcLocale is nullable, unlike the request body.
     */
    @r_2
    @o_2("user-profile-validator/attribute/validation")
    fun validateCredentials(
        @t_2("kc_locale")  @s_2 kcLocale: String?,
        @a_2           @r_2 request: RendaTix.CredentialValidation.Request
    ): Call<RendaTix.CredentialValidation.Response>

    @e_2
    @o_2("login-actions/registration")
    @r_2
    @Throws(SSLException::class, IOException::class)
    fun loginRegistration(
        @i_2("Cookie")         @r_2 cookie: String,
        @u_2(encoded = true)   @r_2 fields: @JvmSuppressWildcards Map<String, String>,
        @c_2("data")           @s_2 data: String?
    ): Call<IamApi.RendaTixResponseBody>
}
