/*
 * Meta-annotated marker stored in class files, not readable through runtime reflection.
 */
package app.annotations7

import annotations.core.AnnotationMeta

@Retention(AnnotationRetention.BINARY)
@AnnotationMeta
annotation class ClassRetainedMarker
