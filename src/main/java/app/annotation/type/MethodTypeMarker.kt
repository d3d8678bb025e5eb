/*
 * Documented function annotation stored in binaries but not readable through reflection.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class MethodTypeMarker
