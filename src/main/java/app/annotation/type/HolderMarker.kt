/*
 * Documented binary annotation for classes and functions, itself tagged with
 * TypeOrAnnotationMarker.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MustBeDocumented
@TypeOrAnnotationMarker
annotation class HolderMarker
