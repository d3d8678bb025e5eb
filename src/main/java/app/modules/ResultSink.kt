package app.modules

/** Receives the outcome of a call: its response, or the Failure that wraps its error. */
interface ResultSink {
    fun deliver(result: Any?)
}
