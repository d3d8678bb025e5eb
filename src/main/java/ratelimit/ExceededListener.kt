package ratelimit

/**
 * Takes no arguments, so the limiter that fired is not identified.
 */
interface ExceededListener {
    /**
     * Callback invoked when the [RateLimiter] detects
     * that its quota has been exceeded.
     */
    fun onExceeded()
}
