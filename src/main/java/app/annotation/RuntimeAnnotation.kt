package app.annotation

import kotlin.annotation.MustBeDocumented as F_2

/**
 * With no explicit retention, Kotlin's default RUNTIME applies, which makes it reflectable.
 */
@F_2
annotation class RuntimeAnnotation
