package app.base

import app.config2.PushInitializer
import app.notification.SilentPushNotification

/** Hands each push message to [handler]. */
class MessageListener(private val handler: PushInitializer.PushHandler) {
    fun onMessage(notification: SilentPushNotification) {
        handler.onMessage(notification)
    }
}
