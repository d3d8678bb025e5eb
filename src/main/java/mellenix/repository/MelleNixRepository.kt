package mellenix.repository

import app.googlepay.GooglePayCardLookup
import googlepay.GoogleWalletResultIntent as GoogleWalletResult
import kotlinx.coroutines.flow.Flow
import tpc.provisioning.model.TpcCard

interface MelleNixRepository {
    suspend fun submitEnrollment(card: GoogleWalletResult): MelleNixEnrollment
    /**
     * The result is nullable, so callers must handle a lookup that yields no card.
     */
    suspend fun lookupCard(terminalId: String): GooglePayCardLookup?
    suspend fun startCheckout(card: TpcCard): MastercardMfeResult
    fun observeState(card: TpcCard): Flow<MelleNixState>
}
