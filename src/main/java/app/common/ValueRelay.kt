/*
 * Module-internal ValueSource subtype, and so a ValueHolder, adding no members.
 */
package app.common

internal interface ValueRelay<V> : ValueSource<V>
