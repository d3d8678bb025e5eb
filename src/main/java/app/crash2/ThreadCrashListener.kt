package app.crash2

/**
 * A listener that receives a thread together with a [Throwable] raised on it.
 */
fun interface ThreadCrashListener {

    /**
     * @param thread The thread that generated the exception.
     * @param throwable The exception or error that was raised.
     */
    fun onThreadCrashed(thread: Thread, throwable: Throwable)
}
