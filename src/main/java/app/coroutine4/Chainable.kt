/*
 * Declares a CoreMarker-tagged interface whose single method returns another Chainable.
 */
package app.coroutine4

import annotations.core.CoreMarker

@CoreMarker
interface Chainable {
    fun chain(): Chainable
}
