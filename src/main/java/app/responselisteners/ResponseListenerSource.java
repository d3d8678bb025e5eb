/*
 * EventSource specialised to listeners that receive a SilentPushNotification through onResponse,
 * with the listener type nested here.
 */
package app.responselisteners;

import app.notification.SilentPushNotification;

public interface ResponseListenerSource extends app.event.EventSource<ResponseListenerSource.ResponseListener> {
    public interface ResponseListener {
        void onResponse(SilentPushNotification pushNotification);
    }
}
