/*
 * Marker annotation stored in compiled class files but not visible to runtime reflection.
 */
package annotations6

import annotations.core.AnnotationMeta
import annotations.core.CoreMarker

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@AnnotationMeta
@CoreMarker
annotation class ComponentMarker
