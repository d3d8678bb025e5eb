/*
 * Accepts a ReferenceCounter and exposes a suspending logout operation.
 */
package app.task

import app.refcount.ReferenceCounter

interface CancellationTarget {

    fun setRequestCancellationManager(refCounter: ReferenceCounter)

    suspend fun logout()
}
