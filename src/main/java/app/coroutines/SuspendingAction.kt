/*
 * Declares a suspending action whose execute returns an untyped, nullable result.
 */
package app.coroutines

interface SuspendingAction {
    suspend fun execute(): Any?

    // Marker interface
    interface EmptyMarker
}
