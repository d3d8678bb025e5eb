/*
 * Function-only binary annotation that is itself tagged with ClassMethodMarker.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@ClassMethodMarker
annotation class MethodAnnotationMarker
