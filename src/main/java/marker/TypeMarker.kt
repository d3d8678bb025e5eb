/*
 * BINARY-retained class-and-function annotation, itself marked with AnnotationMeta.
 */
package marker

import annotations.core.AnnotationMeta

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@AnnotationMeta
annotation class TypeMarker
