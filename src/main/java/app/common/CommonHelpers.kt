package app.common

import app.dispatch.ErrorDispatcherFactory

object CommonHelpers {
    /** The factory of the screens' error dispatchers. */
    @JvmStatic
    fun errorDispatcherFactory(): ErrorDispatcherFactory = ErrorDispatcherFactory

    /** Returns value, or throws a NullPointerException with message when it is null. */
    @JvmStatic
    fun <T> requireValue(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
