package app.common

import kotlin.annotation.MustBeDocumented as F_2

/**
 * BINARY retention keeps it in class files but hides it from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@F_2
annotation class CacheHint
