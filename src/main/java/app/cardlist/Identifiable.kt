/*
 * Contract for objects that expose a string identifier.
 */
package app.cardlist

interface Identifiable {
    val id: String
}
