/*
 * Documented binary annotation for classes and annotation classes, carried by HolderMarker and
 * DocumentedClassMarker.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
annotation class TypeOrAnnotationMarker
