/*
 * Defines a source-only annotation for classes, fields, functions, parameters and annotation
 * classes.
 */
package app.meta

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.ANNOTATION_CLASS)
annotation class SourceMemberMarker
