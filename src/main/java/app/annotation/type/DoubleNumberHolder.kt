/*
 * Combines DoubleHolder and TypedHolder<Double>, and both supertypes lead to Holder<Double>.
 */
package app.annotation.type

@HolderMarker
interface DoubleNumberHolder : DoubleHolder, TypedHolder<Double>
