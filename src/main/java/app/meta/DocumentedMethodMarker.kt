/*
 * Defines a documented, binary-retained annotation that may be placed only on functions.
 */
package app.meta

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class DocumentedMethodMarker
