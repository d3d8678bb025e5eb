package app.config2

import app.notification.SilentPushNotification
import app.push.PushMessageHandler
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import push.PushService

/**
 * Wires push at start (MultiplexedHandler's push kind): the push service of [services], when it is
 * available, hands its tokens and messages to [pushHandler], whose dispatcher passes silent
 * notifications on to the app's [PushMessageHandler].
 */
class PushInitializer(
    @JvmField val services: Services,
    @JvmField val pushHandler: PushHandler,
) {
    @JvmField val logger: Logger = LoggerFactory.getLogger(PushInitializer::class.java)

    /** The push services the app can use; [push] is null where the device has none. */
    class Services(@JvmField val push: PushService?)

    /** Receives the push token and messages and dispatches the messages. */
    class PushHandler {
        private val dispatcher = Dispatcher()
        @Volatile var token: String? = null
            private set

        fun dispatcher(): Dispatcher = dispatcher

        fun onToken(token: String) {
            this.token = token
        }

        fun onMessage(notification: SilentPushNotification) {
            dispatcher.dispatch(notification)
        }
    }

    /** Hands each silent notification to the handler that was set. */
    class Dispatcher {
        private var handler: PushMessageHandler? = null

        fun setHandler(handler: PushMessageHandler) {
            this.handler = handler
        }

        fun dispatch(notification: SilentPushNotification) {
            handler?.onResponse(notification)
        }
    }
}
