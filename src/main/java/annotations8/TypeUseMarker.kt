/*
 * BINARY-retained annotation applicable only at type-use positions.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker
