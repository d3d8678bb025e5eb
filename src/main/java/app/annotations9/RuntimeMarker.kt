/*
 * Defines an annotation kept at runtime so reflection can read it, itself tagged MetaAnnotation.
 */
package app.annotations9

import annotations.core.MetaAnnotation

@MetaAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker
