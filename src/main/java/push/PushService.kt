package push

import app.base.MessageListener
import app.notification.SilentPushNotification
import notifications.TokenListener
import java.util.concurrent.CopyOnWriteArrayList

/** A push channel (FCM): whether it can be used, the tokens it issues and the messages it delivers. */
class PushService(@JvmField val availability: Availability) {
    @JvmField val tokens = Tokens()
    @JvmField val messages = Messages()

    /** [checker] tells whether the channel can be used (an availability.AvailabilityCheck). */
    class Availability(@JvmField val checker: Any)

    class Tokens {
        private val observers = CopyOnWriteArrayList<TokenListener>()
        @Volatile private var latest: String? = null

        /** Adds [listener]; it hears the current token at once when there is one. */
        fun observe(listener: TokenListener) {
            observers.add(listener)
            latest?.let(listener::onToken)
        }

        fun publish(token: String) {
            latest = token
            for (observer in observers) observer.onToken(token)
        }
    }

    class Messages {
        private val subscribers = CopyOnWriteArrayList<MessageListener>()

        fun subscribe(listener: MessageListener) {
            subscribers.add(listener)
        }

        fun deliver(notification: SilentPushNotification) {
            for (subscriber in subscribers) subscriber.onMessage(notification)
        }
    }
}
