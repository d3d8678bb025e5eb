package cardsource

import app.cardregistration.CardRegistrationDataSource
import com.albedor.tpmw.mws.v2.custom.CustomApi

/**
 * The app's own MWS features over the custom API (a Koin single built on
 * [CardRegistrationDataSource]); [tracker] records usage events with the backend.
 */
class CardRegistrationSource(@JvmField val gateway: CardRegistrationDataSource) {

    @JvmField
    val tracker = EventTracker(gateway)

    /** Records an event as the custom use case "feature/event" (e.g. events/user-logged-in). */
    class EventTracker(private val dataSource: CardRegistrationDataSource) {

        /** Tracking is best effort: a failed call is logged and does not stop the caller. */
        fun track(feature: String, event: String) {
            try {
                CustomApi.postCustomRequest(dataSource.client, "$feature/$event", null)
            } catch (e: Exception) {
                dataSource.logger.warn("Tracking event {}/{} failed", feature, event, e)
            }
        }
    }
}
