/*
 * Logging contract with one method for messages and one for throwables.
 */
package app.logging2

import app.meta.InterfaceMarker

@InterfaceMarker
interface Logger2 {
    fun info(message: String)
    fun error(error: Throwable)
}
