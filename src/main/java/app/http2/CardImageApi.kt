package app.http2

import tpc.provisioning.model.TpcCard

/**
 * Defines the card image-related API operations
 */
interface CardImageApi {

    /**
     * Initializes verification session
     */
    suspend fun initSession(cardId: String): DataResult<ApiError, CardImageResponse>

    /**
     * Unlike initSession, this takes the whole card rather than an id.
     */
    suspend fun verifyFrames(card: TpcCard): DataResult<ApiError, CardImageResponse>

    /**
     * Each call returns either an ApiError or a CardImageResponse.
     */
    suspend fun fetchOneTimePassword(): DataResult<ApiError, CardImageResponse>

    suspend fun fetchChallengePassword(): DataResult<ApiError, CardImageResponse>
}
