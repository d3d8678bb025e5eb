/*
 * Holder fixed to Long values and marked with HolderMarker, adding no members.
 */
package app.annotation.type

@HolderMarker
interface LongHolder : Holder<Long>
