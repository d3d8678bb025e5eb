package logging

import app.core3.AppHelpers
import org.slf4j.Logger

/** Logs the throwable when it is an ApiException whose Samsung Pay error asks to be logged. */
fun Logger.logErrorIfFlagged(throwable: Throwable) = AppHelpers.logErrorIfFlagged(this, throwable)
