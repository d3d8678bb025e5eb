/*
 * CoreMarker-tagged binary-retained annotation without @Target, so Kotlin's default declaration
 * targets apply.
 */
package app.annotations10

import annotations.core.CoreMarker

@CoreMarker
@Retention(AnnotationRetention.BINARY)
annotation class RetainedHint {
}
