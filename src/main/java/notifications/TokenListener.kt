package notifications

import app.config2.PushInitializer

/** Hands each new push token to [handler]. */
class TokenListener(private val handler: PushInitializer.PushHandler) {
    fun onToken(token: String) {
        handler.onToken(token)
    }
}
