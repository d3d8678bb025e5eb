/*
 * Module-internal, member-less interface with a single type parameter, T.
 */
package app.common

internal interface Validator<T>
