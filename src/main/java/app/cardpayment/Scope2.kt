/*
 * Declares an empty interface that nests a second empty interface named Marker.
 */
package app.cardpayment

interface Scope2 {
    interface Marker
}
