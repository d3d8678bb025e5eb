package app.input

/**
 * Checks an input string and offers paired start and stop hooks.
 */
internal interface ActionCallbacks {
  fun isAllowed(input: String): Boolean
  fun start()
  fun stop()
}
