/*
 * BINARY-retained annotation that may be applied only to classes.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TypeFlag
