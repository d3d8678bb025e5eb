/*
 * Memberless root generic interface that the typed holder interfaces in this package extend.
 */
package app.annotation.type

@HolderMarker
interface Holder<T>
