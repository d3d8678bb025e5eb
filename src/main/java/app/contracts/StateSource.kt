/*
 * Contract that resolves rating events and reads, applies and snapshots Timestamp2-based state.
 */
package app.contracts

import app.time2.Timestamp2 as InAppRatingState

interface StateSource {
    fun resolve(event: InAppRatingEvent): Any
    fun current(): Any?
    fun apply(state: InAppRatingState): Any?
    fun snapshot(): InAppRatingState
}
