/*
 * Marker for value parameters, binary-retained and meta-annotated with CoreMarker.
 */
package app.annotations10

import annotations.core.CoreMarker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
@CoreMarker
annotation class ParameterHint
