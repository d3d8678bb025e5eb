package app.tokens

import kotlinx.coroutines.flow.StateFlow
import com.albedor.sxb.tokenization.domain.model.CardToken
import kotlinx.coroutines.flow.Flow

internal interface TokenRepository {
    /**
     * The card's token state: Empty until loaded, then Loaded or FailedToLoad.
     */
    fun observeToken(cardId: String): StateFlow<Observer>

    interface Observer

    /**
     * Each call refreshes the observed token state afterwards; a failure throws ApiException.
     */
    suspend fun enrollCard(cardId: String, pin: String)
    suspend fun refreshToken(cardId: String)
    suspend fun updateStatus(
        cardId: String,
        pin: String,
        status: CardToken.Status
    )
}
