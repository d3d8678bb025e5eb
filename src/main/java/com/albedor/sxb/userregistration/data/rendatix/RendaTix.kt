package com.albedor.sxb.userregistration.data.rendatix

import com.google.gson.annotations.SerializedName

import app.auth.nca.RendaTixException
import app.error.ApiException
import app.network.ResponseWrapper as ModelMarker
import app.pay.spi.AuthenticationData

/**
 * Registration calls. Each declares the IAM's refusal ([RendaTixException]); the transport and
 * service failures ([ApiException]) are declared where the callers handle them.
 */
interface RendaTix {
    @Throws(RendaTixException::class)
    fun validateCredential(request: CredentialValidation.Request): Boolean

    @Throws(RendaTixException::class, ApiException::class)
    fun register(registrationRequest: Registration.RegistrationRequest): AuthenticationData

    @Throws(RendaTixException::class)
    fun verifyCode(codeRequest: CodeVerification.CodeRequest, authenticationUrl: String): AuthenticationData

    @Throws(RendaTixException::class, ApiException::class)
    fun startVerification(restartAuthenticationUrl: String): AuthenticationData

    interface AuthMarker

    interface AuthRequest

    interface AuthSession

    interface CredentialValidation {

        /** One attribute to check before the registration is sent: its type and its value. */
        data class Request(
            @SerializedName("type")
            val type: String,
            @SerializedName("value")
            val value: String
        )

        /**
         * Gson matches these fields by the serialized names, so those strings must match the
         * server's JSON keys.
         */
        data class Response(
            @SerializedName("valid")
            val valid: Boolean,
            @SerializedName("localizedUserMessage")
            val localizedUserMessage: String
        ) : ModelMarker
    }

    interface Registration {

        /** The user's data, sent as the JSON "data" of the registration step. */
        data class RegistrationRequest(
            @SerializedName("firstName") val firstName: String,
            @SerializedName("lastName") val lastName: String,
            @SerializedName("dateOfBirth") val dateOfBirth: String,
            @SerializedName("email") val email: String,
            @SerializedName("phoneNumber") val phoneNumber: String,
            @SerializedName("password") val password: String,
            @SerializedName("installationId") val installationId: String,
            @SerializedName("termsAndConditionsId") val termsAndConditionsId: String,
            @SerializedName("termsAndConditionsTimestamp") val termsAndConditionsTimestamp: String
        )
    }

    interface CodeVerification {

        /** The code the user received, sent as the JSON "data" of the verification step. */
        data class CodeRequest(@SerializedName("code") val code: String)
    }
}
