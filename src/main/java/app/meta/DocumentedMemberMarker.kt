/*
 * Defines a documented, binary-retained annotation allowed only on fields and functions.
 */
package app.meta

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class DocumentedMemberMarker
