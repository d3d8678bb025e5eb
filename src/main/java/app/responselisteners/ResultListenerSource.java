package app.responselisteners;

import app.notification.NonSilentPushNotification;

/**
 * EventSource specialised to listeners that receive a NonSilentPushNotification through onResult,
 * with the listener type nested here.
 */
public interface ResultListenerSource extends app.event.EventSource<ResultListenerSource.ResultListener> {
    public interface ResultListener {
        void onResult(NonSilentPushNotification pushNotification);
    }
}
