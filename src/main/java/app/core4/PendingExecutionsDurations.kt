package app.core4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * PendingExecutionsConfig's two times as Durations. The Java fields hold a Duration in Kotlin's
 * long form: nanoseconds shifted left by one, or milliseconds shifted left by one plus one.
 */
internal val PendingExecutionsConfig.waitDuration: Duration
    get() = durationOf(waitTime)

internal val PendingExecutionsConfig.recheckDuration: Duration
    get() = durationOf(recheckDelay)

private fun durationOf(raw: Long): Duration =
    if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds
