/*
 * Single-method callback taking one nullable notification; being a fun interface, it accepts a
 * lambda.
 */
package app.concurrent.semaphore

internal fun interface Listener {
    fun accept(notification: Any?)
}
