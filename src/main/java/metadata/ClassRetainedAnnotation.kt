/*
 * Declares an annotation stored in compiled classes but hidden from reflection.
 */
package metadata

import annotations.core.AnnotationMeta

@AnnotationMeta
@Retention(AnnotationRetention.BINARY)
annotation class ClassRetainedAnnotation
