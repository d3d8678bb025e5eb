/*
 * Int holder that is also a TypedHolder<Int>, and both supertypes reach Holder<Int>.
 */
package app.annotation.type

@HolderMarker
interface CompositeIntHolder : IntHolder, TypedHolder<Int>
