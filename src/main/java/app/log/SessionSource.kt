/*
 * Contract that exposes a session as a Flow whose element type is left unspecified.
 */
package app.log

import kotlinx.coroutines.flow.Flow

interface SessionSource {
    fun session(): Flow<*>
}
