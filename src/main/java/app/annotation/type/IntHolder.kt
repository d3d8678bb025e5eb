/*
 * Holder fixed to Int values and marked with HolderMarker, adding no members.
 */
package app.annotation.type

@HolderMarker
interface IntHolder : Holder<Int>
