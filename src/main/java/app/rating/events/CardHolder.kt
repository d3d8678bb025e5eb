/*
 * Declares setting, clearing and reading back a Timestamp2 held as the card.
 */
package app.rating.events

import app.time2.Timestamp2

interface CardHolder {

    fun setCard(timestamp: Timestamp2)

    fun clear()

    fun get(): Timestamp2

}
