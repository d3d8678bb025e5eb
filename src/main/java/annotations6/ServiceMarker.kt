/*
 * Marker annotation for classes and functions, stored in class files but not visible to runtime
 * reflection.
 */
package annotations6

import annotations.core.AnnotationMeta
import annotations.core.CoreMarker

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@AnnotationMeta
@CoreMarker
annotation class ServiceMarker
