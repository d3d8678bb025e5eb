/*
 * Function-only BINARY-retained annotation, itself annotated with MetaMarker.
 */
package annotations8

import annotations.core.MetaMarker

@MetaMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodTracked
