package app.http2

import tpc.provisioning.model.TpcCard
import app.core.model.AuthRequestData
import payment.state.PaymentState

/**
 * Defines the card image-related API operations
 */
interface CardImageApi {

    /**
     * Initializes verification session
     */
    suspend fun fetchSession(ordinal: String): Result<AuthRequestData>

    /**
     * Unlike initSession, this takes the whole card rather than an id.
     */
    suspend fun submitFrames(card: TpcCard): PaymentState

    /**
     * Each call returns a Result of the card operation.
     */
    suspend fun loadMessages(): Result<Boolean>

    suspend fun refreshMessages(): Result<Boolean>
}
