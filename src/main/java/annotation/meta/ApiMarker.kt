/*
 * Documented annotation kept in class files, hidden from reflection, tagged AnnotationMeta.
 */
package annotation.meta

import annotations.core.AnnotationMeta

@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
@AnnotationMeta
annotation class ApiMarker
