package app.http2

import app.core.model.AuthRequestData
import payment.state.PaymentState
import tpc.provisioning.model.TpcCard

/**
 * Defines the card image-related API operations
 */
interface CardImageApi {

    /**
     * Initializes verification session
     */
    suspend fun fetchSession(cardId: String): Result<AuthRequestData>

    /**
     * Unlike fetchSession, this takes the whole card rather than an id.
     */
    suspend fun submitFrames(card: TpcCard): PaymentState

    /**
     * Each call returns either a failure or whether the wallet update succeeded.
     */
    suspend fun loadMessages(): Result<Boolean>

    suspend fun refreshMessages(): Result<Boolean>
}
