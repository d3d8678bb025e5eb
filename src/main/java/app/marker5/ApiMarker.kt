/*
 * Declares an annotation kept in binaries but hidden from reflection, and shown in generated docs.
 */
package app.marker5

import annotations.core.AnnotationMeta
import annotations.core.CoreMarker

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@AnnotationMeta
@CoreMarker
annotation class ApiMarker
