package tpmw.transaction.flow

import app.syleto.TpmwTransactionPage
import com.albedor.tpmw.transaction.TpmwTransactionOwner

/**
 * This only rewraps the owner as a page; any release work happens inside scope.refresh.
 */
internal suspend fun TransactionSyncHandler.releaseTransactionOwner(owner: TpmwTransactionOwner) {
    scope.refresh(TpmwTransactionPage(transactionPage = owner, updateKind = 1))
}
