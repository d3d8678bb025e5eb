/*
 * Defines a source-only annotation that may be applied only to annotation classes.
 */
package app.meta

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class SourceAnnotationTypeOnly
