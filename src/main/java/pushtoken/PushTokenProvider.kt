package pushtoken

import app.error.ApiException
import app.notification.PushConfig

/** Gives the push registration (app id and FCM token) of this installation. */
interface PushTokenProvider {
    @Throws(ApiException::class)
    fun fetchFcmToken(): PushConfig
}
