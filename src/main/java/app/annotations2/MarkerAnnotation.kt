/*
 * Defines an annotation kept at runtime, so reflection can read it.
 */
package app.annotations2

import annotations.core.MetaAnnotation

@Retention(AnnotationRetention.RUNTIME)
@MetaAnnotation
annotation class MarkerAnnotation
