/*
 * Module-internal, member-less interface with two type parameters, T and V.
 */
package app.common

internal interface Converter2<T, V>
