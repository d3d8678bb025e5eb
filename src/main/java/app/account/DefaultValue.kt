package app.account

/**
 * The remote setting has no value (missing from the snapshot, or without a value).
 */
object DefaultValue : AccountEvent
