/*
 * Function annotation kept only in source and dropped before class files are written.
 */
package app.annotation.type

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodOnlyMarker
