/*
 * Gives any item a mutable Long identifier that can be read and reassigned.
 */
package app.adapter

interface Identifiable {
    var identifier: Long
}
