/*
 * Binary-retained annotation allowed on functions and value parameters, tagged CoreMarker and
 * ApplicableMarker.
 */
package annotations.core

import annotations.internal.ApplicableMarker

@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
@CoreMarker
@ApplicableMarker
annotation class ParamMarker
