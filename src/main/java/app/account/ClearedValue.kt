package app.account

/**
 * The remote setting's value was cleared.
 */
object ClearedValue : AccountEvent
