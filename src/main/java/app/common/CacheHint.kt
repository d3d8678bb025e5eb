/*
 * Documented, member-less annotation stored in class files but not visible to reflection.
 */
package app.common

import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class CacheHint
