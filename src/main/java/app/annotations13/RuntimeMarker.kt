package app.annotations13

import kotlin.annotation.MustBeDocumented as F_2

/**
 * There is no explicit Retention, so Kotlin's default RUNTIME retention applies.
 */
@F_2
annotation class RuntimeMarker
