/*
 * Function-only annotation stored in bytecode, tagged with CoreMarker and ApplicableMarker.
 */
package annotations.core

import annotations.internal.ApplicableMarker

@Retention(
    AnnotationRetention.BINARY
)
@Target(
    AnnotationTarget.FUNCTION
)
@CoreMarker
@ApplicableMarker
annotation class MethodMarker
