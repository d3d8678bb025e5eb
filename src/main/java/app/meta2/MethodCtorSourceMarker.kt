/*
 * Source-only annotation for functions and constructors, without the documented flag.
 */
package app.meta2

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class MethodCtorSourceMarker
