/*
 * Defines a binary-retained annotation that may only annotate other annotation classes.
 */
package app.meta

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class ClassRetainedAnnotationType
