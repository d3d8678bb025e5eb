/*
 * Documented function annotation that reflection can read at runtime.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodRuntimeDocMarker
