/*
 * Declares a member-less annotation, kept at runtime and listed in generated documentation.
 */
package app.annotations13

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
annotation class RuntimeMarker
