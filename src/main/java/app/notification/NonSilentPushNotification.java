/*
 * Immutable value for a push notification with a required data map and body and an optional title.
 * All three fields take part in comparison and hashing.
 */
package app.notification;

import java.util.Map;

public final class NonSilentPushNotification {
    public final Map data;
    public final String title;
    public final String body;

    public NonSilentPushNotification(String title, String body, Map data) {
        // The checks run before each assignment, so a null data or body fails construction and
        // only title may be null.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        this.title = title;
        if (body == null) {
            throw new NullPointerException("Null body");
        }
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NonSilentPushNotification) {
            NonSilentPushNotification nonSilentPushNotification = (NonSilentPushNotification) obj;
            String str = this.title;
            // Title is compared null-safely. Data and body are compared directly because the
            // constructor rejects null for them.
            if (this.data.equals(nonSilentPushNotification.data) && (str != null ? str.equals(nonSilentPushNotification.title) : nonSilentPushNotification.title == null) && this.body.equals(nonSilentPushNotification.body)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // Each part is mixed in with the 1000003 multiplier, and a null title contributes 0.
        return ((((this.data.hashCode() ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.body.hashCode();
    }

    @Override
    public final String toString() {
        return "NonSilentPushNotification{data=" + this.data + ", title=" + this.title + ", body=" + this.body + "}";
    }
}
