/*
 * Declares an interface that maps an attempt number to a delay in milliseconds.
 */
package app.http

import app.meta.InterfaceMarker

@InterfaceMarker
interface DelayProvider {
    fun delayMillis(attempt: Int): Long
}
