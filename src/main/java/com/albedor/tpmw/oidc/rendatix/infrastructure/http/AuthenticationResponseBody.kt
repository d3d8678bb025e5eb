package com.albedor.tpmw.oidc.rendatix.infrastructure.http

import app.iam.AuthenticationFactorType
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi

internal class AuthenticationResponseBody(
    private val authenticationFactors: Array<AuthenticationFactorType>,
    val authenticationSuccessToken: AuthenticationSuccessToken
) : IamApi.RendaTixResponseBody() {
    /**
     * Also a response body, so the token alone can stand where an RendaTixResponseBody is expected.
     */
    data class AuthenticationSuccessToken(
        val authenticationFactorType: AuthenticationFactorType,
        val value: String
    ) : IamApi.RendaTixResponseBody()
}
