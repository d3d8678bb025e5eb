/*
 * Declares two nullable StateFlow accessors of unspecified type, plus reset and cancel.
 */
package auth.callback2

import kotlinx.coroutines.flow.StateFlow

interface AuthPrompt {
  fun getCryptoContext(): StateFlow<*>?

  fun getPromptInfo(): StateFlow<*>?

  fun reset()

  fun cancel()
}
