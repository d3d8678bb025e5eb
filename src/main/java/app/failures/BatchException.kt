package app.failures

/**
 * Thrown by a ResultCallback (app.callbacks2) that rejects a whole batch of messages.
 */
class BatchException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
