/*
 * Contract for a component that can shut down and report whether it runs.
 */
package app.lifecycle

interface ShutdownHandler {
    fun shutdown()

    fun isRunning(): Boolean

    interface ShutdownCallback
}
