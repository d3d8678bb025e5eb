/*
 * Combines FloatHolder and TypedHolder<Float>, and both supertypes lead to Holder<Float>.
 */
package app.annotation.type

@HolderMarker
interface FloatNumberHolder : FloatHolder, TypedHolder<Float>
