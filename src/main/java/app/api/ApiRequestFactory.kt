/*
 * Declares seven request builders, each returning an auth-flow result type: void, refund, capture
 * and cancel take a cashier ID and transaction ID, the session builder adds a session ID, and the
 * meta builder takes nothing.
 */
package app.api

import app.auth.flow.OtpResult
import app.auth.flow.PasswordValidationResult
import app.auth.flow.SetupResult
import app.auth.flow.StartResult
import app.auth.flow.UserSelectionResult

interface ApiRequestFactory {
    fun createSessionRequest(transactionSessionId: String, request: String): OtpResult

    fun createVoidRequest(cashierId: String, trxid: String): UserSelectionResult

    /**
     * Refund and capture share the same parameters and SetupResult type.
     */
    fun createRefundRequest(cashierId: String, trxid: String): SetupResult

    fun createCaptureRequest(cashierId: String, trxid: String): SetupResult

    fun createCancelRequest(cashierId: String, trxid: String): OtpResult

    fun createDeviceRequest(request: String): PasswordValidationResult

    fun createMetaRequest(): StartResult
}
