/*
 * Binary-retained documented annotation; with no Target given, Kotlin's default target set
 * applies.
 */
package app.annotation.type

import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ClassRetentionMarker
