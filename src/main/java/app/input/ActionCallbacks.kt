/*
 * Declares an input check plus start and stop hooks for implementers.
 */
package app.input

interface ActionCallbacks {
  fun isAllowed(input: String): Boolean
  fun start()
  fun stop()
}
