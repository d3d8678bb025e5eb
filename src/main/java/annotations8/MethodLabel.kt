/*
 * BINARY-retained annotation that may be applied only to functions.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodLabel
