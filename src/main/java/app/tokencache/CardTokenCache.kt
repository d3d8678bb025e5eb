/*
 * Holds the collaborators used by card token caching: a session provider, encrypted preferences, a
 * crash handler, a token DAO and a token service, plus a class logger. syncCard builds a card from
 * a name, wraps the service's flow for that card, and suspends until the flow yields its first
 * value. The cleanup function in this package reads tokenDao and logger from here and calls
 * syncCard once for each stored token.
 */
package app.tokencache

import app.crash.PrefsCrashHandler
import app.effects.SwitchableFlow
import app.monitor.AppResetManager
import app.syleto.OwnerFlowSource
import app.syleto.Available as State
import app.security.storage.EncryptedPreferenceStore
import kotlinx.coroutines.flow.first
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import session.SessionScreen

class CardTokenCache(
    sessionProvider : AppResetManager,
    preferences : EncryptedPreferenceStore,
    encryption : PrefsCrashHandler,
    tokenDao : SessionScreen,
    tokenService : OwnerFlowSource
) {
    val sessionProvider: AppResetManager
    val preferences: EncryptedPreferenceStore
    val encryption: PrefsCrashHandler
    val tokenDao: SessionScreen
    val tokenService: OwnerFlowSource
    val logger: Logger = LoggerFactory.getLogger(CardTokenCache::class.java)

    suspend fun syncCard(vin: String) {
        val card: TpmwTransactionOwner.Card = TpmwTransactionOwner.Card(vin)
        val transactionFlow = tokenService.flowFor(card)
        // first() suspends until one value is emitted; the cast allows null, but a non-null value
        // of another type throws ClassCastException.
        val result: State? = SwitchableFlow(transactionFlow, 1).first() as State?
        result?.list?.transactions?.size

    }

    /**
     * The properties have no initializers, so each one must be assigned here from the constructor
     * argument of the same name.
     */
    init {
        this.sessionProvider = sessionProvider
        this.preferences = preferences
        this.encryption = encryption
        this.tokenDao = tokenDao
        this.tokenService = tokenService
    }
}
