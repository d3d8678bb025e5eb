/*
 * Meta-annotation usable only on annotation classes, kept in binaries but not readable by
 * reflection.
 */
package app.annotation.type

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class AnnotationTypeMarker
