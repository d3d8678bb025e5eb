/*
 * Contract mapping an in-app rating event to an integer count.
 */
package app.contracts

interface Counter {
    fun count(event: InAppRatingEvent): Int
}
