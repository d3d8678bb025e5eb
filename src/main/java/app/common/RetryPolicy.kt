package app.common

import kotlin.annotation.MustBeDocumented as F_2

/**
 * Stored in class files, yet invisible to reflection because of BINARY retention.
 */
@Retention(AnnotationRetention.BINARY)
@F_2
annotation class RetryPolicy
