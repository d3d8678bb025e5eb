/*
 * Module-internal subtype of Observer that adds nothing to its accept method.
 */
package app.common

internal interface ChangeObserver<T> : Observer<T>
