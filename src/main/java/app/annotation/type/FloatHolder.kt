/*
 * Holder fixed to Float values and marked with HolderMarker, adding no members.
 */
package app.annotation.type

@HolderMarker
interface FloatHolder : Holder<Float>
