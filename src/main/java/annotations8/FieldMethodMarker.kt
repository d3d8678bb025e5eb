/*
 * BINARY-retained annotation that may be applied only to fields and functions.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class FieldMethodMarker
