/*
 * Value for a data-only push notification: a non-null map, compared and hashed by content.
 */
package app.notification;

import java.util.Map;

public final class SilentPushNotification {
    public final Map data;

    public SilentPushNotification(Map data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SilentPushNotification)) {
            return false;
        }
        return this.data.equals(((SilentPushNotification) obj).data);
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 mixing as NonSilentPushNotification, but the instanceof check in
        // equals keeps the two types from ever comparing equal.
        return this.data.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "SilentPushNotification{data=" + this.data + "}";
    }
}
