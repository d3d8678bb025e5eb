/*
 * Documented class annotation that reflection can read at runtime.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeRuntimeDocOnly
