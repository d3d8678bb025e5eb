/*
 * Function annotation kept only in source and therefore absent from compiled output.
 */
package app.annotation.type

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodSourceMarker
