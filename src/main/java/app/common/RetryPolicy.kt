/*
 * Documented, member-less annotation retained in bytecode but absent at runtime reflection.
 */
package app.common

import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class RetryPolicy
