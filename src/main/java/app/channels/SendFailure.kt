package app.channels

/**
 * A send that failed, with the reason it failed (null if none was given).
 */
class SendFailure(@JvmField val cause: Throwable?)
