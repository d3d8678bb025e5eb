/*
 * Documented annotation for functions and constructors, retained in class files.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class MethodCtorMarker
