/*
 * Declares four payment request builders that all take the cash amount and tip as strings. Each
 * one returns a different auth-flow result type.
 */
package app.api

import app.auth.flow.AuthResult
import app.auth.flow.LoginResult
import app.auth.flow.OtpRequestResult
import app.auth.flow.TokenResult

interface PaymentRequestFactory {
    fun createCardRequest(cashAmount: String, tips: String): AuthResult

    fun createTokenRequest(cashAmount: String, tips: String): LoginResult

    fun createAuthRequest(cashAmount: String, tips: String): TokenResult

    fun createStatusRequest(cashAmount: String, tips: String): OtpRequestResult
}
