/*
 * Fixes a read-only collection's element type to Any and adds nothing else.
 */
package kotlin.text

interface ObjectCollection : Collection<Any>
