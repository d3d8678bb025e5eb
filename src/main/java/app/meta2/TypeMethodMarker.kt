/*
 * Documented annotation for classes and functions, kept in class files.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TypeMethodMarker
