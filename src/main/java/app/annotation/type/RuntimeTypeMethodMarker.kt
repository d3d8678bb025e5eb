/*
 * With no Retention given, Kotlin keeps this class-or-function annotation at runtime.
 */
package app.annotation.type

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class RuntimeTypeMethodMarker
