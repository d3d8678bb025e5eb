/*
 * Module-internal, member-less interface that inherits from nothing, not even ValueSource.
 */
package app.common

internal interface ValueSink<V>
