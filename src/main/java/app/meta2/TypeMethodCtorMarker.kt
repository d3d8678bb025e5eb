/*
 * Documented source-only annotation for classes, functions and constructors.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class TypeMethodCtorMarker
