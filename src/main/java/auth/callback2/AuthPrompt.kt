package auth.callback2

import app.state4.Base64Codec
import app.state4.CryptoContext

interface AuthPrompt {
  /**
   * Both getters may return null, so callers must handle their absence.
   */
  fun getCryptoContext(): CryptoContext?

  fun getPromptInfo(): Base64Codec?

  fun reset()

  fun cancel()
}
