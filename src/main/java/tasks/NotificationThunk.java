package tasks;

import app.di9.NullaryFunction;

import com.albedor.tpmw.mws.v2.notification.GetNotificationApi;
import com.albedor.tpmw.mws.v2.notification.GetNotificationCall;

/**
 * The MWS call that a request handler runs for the notification API: kind 17 fetches a
 * notification's payload (integratornotification/data) with the given request body.
 */
public final class NotificationThunk implements NullaryFunction {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public NotificationThunk(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("Unknown notification call " + kind);
        }
        return ((GetNotificationApi) receiver).notificationCall.getNotification((GetNotificationCall.RequestBody) argument);
    }
}
