package com.albedor.sxb.userregistration.data.rendatix

import com.google.gson.annotations.SerializedName

import java.io.IOException

import app.network.ResponseWrapper as ModelMarker

import remote.ServiceException

import security.AuthenticationException

/**
 * Registration calls. Every method declares transport, service and authentication failures, so
 * callers must handle all three.
 */
interface RendaTix {
    @Throws(IOException::class, ServiceException::class, AuthenticationException::class)
    fun checkMobileNumber(mobile: MobileNumberRequest): Boolean

    @Throws(IOException::class, ServiceException::class, AuthenticationException::class)
    fun confirmUser(confirm: ConfirmUserRequest)

    @Throws(IOException::class, ServiceException::class, AuthenticationException::class)
    fun resendCode(resend: ResendCodeRequest)

    @Throws(IOException::class, ServiceException::class, AuthenticationException::class)
    fun registerUser(register: RegisterUserRequest)

    interface AuthMarker

    interface AuthRequest

    interface AuthSession

    interface CredentialValidation {

        /** One attribute to check, by its type ("password", "unverifiedPhoneNumber") and value. */
        data class Request(
            @SerializedName("type")
            val type: String,
            @SerializedName("value")
            val value: String
        )

        data class Response(
            @SerializedName("valid")
            val valid: Boolean,
            @SerializedName("localizedUserMessage")
            val localizedUserMessage: String?
        ) : ModelMarker
    }

    interface ValidateMobileNumber {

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
}
