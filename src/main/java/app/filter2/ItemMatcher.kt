/*
 * Declares a test of a timestamp against a list of items.
 */
package app.filter2

import app.time2.Timestamp2 as Timestamp

interface ItemMatcher {
    fun matches(item: Timestamp, items: ArrayList<*>): Boolean
}
