package app.dispatch

import android.content.Context
import app.error.handling.ErrorDispatcher

/** Makes the error dispatcher of a screen from the app's shared dispatcher setup. */
object ErrorDispatcherFactory {
    @JvmStatic
    fun create(context: Context): ErrorDispatcher = ErrorDispatcher.sharedHelper.createDispatcher(context)
}
