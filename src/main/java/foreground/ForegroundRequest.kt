package foreground

/** A request to move a running worker to the foreground: [update] does it and answers the result. */
fun interface ForegroundRequest {
    fun update(): Any?
}
