package timing

/**
 * A reading of the monotonic clock in nanoseconds (System.nanoTime), as CryptoUtils.currentTimeMark
 * takes it. metrics() is the time elapsed since the reading.
 */
data class PanSnapshot(@JvmField val value: Long) {
    fun metrics(): Quota = Quota(System.nanoTime() - value)
}
