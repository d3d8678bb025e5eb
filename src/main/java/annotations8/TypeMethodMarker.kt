/*
 * BINARY-retained annotation applicable to classes and functions only.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TypeMethodMarker
