/*
 * Declares an annotation kept in compiled binaries but hidden from runtime reflection.
 */
package app.ui

import annotations.core.AnnotationMeta

@Retention(AnnotationRetention.BINARY)
@AnnotationMeta
annotation class StableMarker
