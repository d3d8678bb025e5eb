package app.tokens

import app.state4.Base64Codec
import com.albedor.sxb.tokenization.domain.model.CardToken
import kotlinx.coroutines.flow.Flow

interface TokenRepository {
    /**
     * Emitted values are nullable, so collectors must handle null.
     */
    fun observeToken(cardId: String?): Flow<Base64Codec?>

    interface Observer

    /**
     * Results are nullable, so callers must check for null before reading the wrapped status.
     */
    suspend fun enrollCard(cardId: String?, loadTokenDetailsJob: String?): RequestState<TokenStatus?>?
    suspend fun refreshToken(cardId: String?): RequestState<TokenStatus?>?
    suspend fun updateStatus(
        cardId: String?,
        action: String?,
        status: CardToken.Status
    ): RequestState<TokenStatus?>?
}
