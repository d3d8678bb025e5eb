/*
 * BINARY-retained annotation without explicit targets, itself marked with AnnotationMeta.
 */
package marker

import annotations.core.AnnotationMeta

@Retention(AnnotationRetention.BINARY)
@AnnotationMeta
annotation class MarkerAnnotation
