@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.identity.repository

import identityops.DeleteIdentityOperation

/** The delete-identity screen's repository: runs the delete use case and hands back its result. */
class DeleteIdentityRepository(private val api: DeleteIdentityOperation) {

    fun load(): Result<Unit> = Result(api.deleteIdentity())
}
