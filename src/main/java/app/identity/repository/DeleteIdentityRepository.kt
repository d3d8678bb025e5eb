@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.identity.repository

import identityops.DeleteIdentityOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The delete-identity screen's repository: runs the delete use case (a blocking MWS call, so off
 * the main thread) and hands back its result.
 */
class DeleteIdentityRepository(private val api: DeleteIdentityOperation) {

    suspend fun load(): Result<Unit> = withContext(Dispatchers.IO) { Result(api.deleteIdentity()) }
}
