/*
 * Holder subtype marked with HolderMarker, which the composite and number holders combine with
 * their typed holders.
 */
package app.annotation.type

@HolderMarker
interface TypedHolder<T> : Holder<T>
