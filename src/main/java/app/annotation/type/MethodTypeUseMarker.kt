/*
 * Binary annotation for functions, type parameters and type uses, without MustBeDocumented.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.TYPE)
annotation class MethodTypeUseMarker
