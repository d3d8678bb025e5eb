/*
 * Public ValueHolder subtype that adds no members of its own.
 */
package app.common

interface ValueSource<V> : ValueHolder<V>
