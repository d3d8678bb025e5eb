/*
 * With no Retention given, Kotlin's default runtime retention applies, and MustBeDocumented
 * includes it in generated docs.
 */
package app.annotation

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
annotation class RuntimeAnnotation
