/*
 * Abstraction for a full app reset, invoked by DefaultAppResetManager.
 */
package app.monitor

interface Resettable {

    fun reset()
}
