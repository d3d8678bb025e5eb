/*
 * Holder fixed to Double values and marked with HolderMarker, adding no members.
 */
package app.annotation.type

@HolderMarker
interface DoubleHolder : Holder<Double>
