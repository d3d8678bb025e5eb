/*
 * Exposes a mutable state flow whose element type is left unspecified.
 */
package app.instance

import kotlinx.coroutines.flow.MutableStateFlow
interface StateSource {
    fun getStateFlow(): MutableStateFlow<*>
}
