/*
 * Long holder that is also a TypedHolder<Long>, and both supertypes reach Holder<Long>.
 */
package app.annotation.type

@HolderMarker
interface CompositeLongHolder : LongHolder, TypedHolder<Long>
