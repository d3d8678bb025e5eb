/*
 * Meta-annotated annotation kept in compiled output but invisible to reflection.
 */
package app.annotations7

import annotations.core.AnnotationMeta

@Retention(AnnotationRetention.BINARY)
@AnnotationMeta
annotation class ClassRetainedAnnotation
