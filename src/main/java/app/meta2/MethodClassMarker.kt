/*
 * Documented function annotation kept in class files, not visible to reflection.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodClassMarker
