/*
 * Exposes a Koin Scope under the name result for implementers to provide.
 */
package app.holders

import org.koin.core.scope.Scope

interface ResultSource {
    val result: Scope
}
