package app.annotation.type

import kotlin.annotation.MustBeDocumented as F_2

/**
 * With no explicit target, Kotlin's default targets apply; it is kept in bytecode.
 */
@Retention(AnnotationRetention.BINARY)
@F_2
annotation class ClassRetentionMarker
