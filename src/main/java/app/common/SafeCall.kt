/*
 * Documented, member-less annotation kept in compiled classes, invisible to reflection.
 */
package app.common

import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class SafeCall
