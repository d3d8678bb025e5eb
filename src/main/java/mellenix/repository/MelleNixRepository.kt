package mellenix.repository

import googlepay.BooleanCheck as MelleNixState
import googlepay.GoogleWalletResultIntent as GoogleWalletResult
import kotlinx.coroutines.flow.Flow
import tpc.provisioning.model.TpcCard

interface MelleNixRepository {
    suspend fun submitEnrollment(card: GoogleWalletResult)
    /**
     * Success or failure of the lookup comes back in the Result.
     */
    suspend fun lookupCard(terminalId: String): Result<Unit>
    suspend fun startCheckout(card: TpcCard): googlepay.BooleanCheck
    fun observeState(card: TpcCard): Flow<MelleNixState>

    /** [submitEnrollment] under the name the provisioning screen's service runner calls. */
    suspend fun execute(card: GoogleWalletResult) = submitEnrollment(card)
}
