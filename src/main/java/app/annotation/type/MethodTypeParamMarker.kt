/*
 * Documented binary annotation applicable to functions, type parameters and type uses.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.TYPE)
@MustBeDocumented
annotation class MethodTypeParamMarker
