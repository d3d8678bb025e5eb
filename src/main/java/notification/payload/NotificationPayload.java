/*
 * Notification payload state wrapping an ArgumentChecks result, with title and body fields that
 * the only constructor sets to null. Equality, hash and string form cover all three fields and
 * treat a null title or body as a normal value.
 */
package notification.payload;

import format.MessageFormatter;

import sync.SyncState;

import checks.ArgumentChecks;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPayload extends SyncState {
    public final String defaultBody;
    public final String defaultTitle;
    public final ArgumentChecks result;

    public NotificationPayload(ArgumentChecks result) {
        this.result = result;
        // Both defaults stay null for every instance, so equality in practice depends on result
        // alone.
        this.defaultTitle = (String) null;
        this.defaultBody = (String) null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPayload)) {
            return false;
        }
        NotificationPayload other = (NotificationPayload) o;
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultTitle, other.defaultTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultBody, other.defaultBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as (result × 31 + title) × 31 + body, with null strings counting as 0;
        // result hash 1 with both strings null gives 961.
        int result = this.result.hashCode() * 31;
        String str = this.defaultTitle;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.defaultBody;
        return result2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Payload(result=");
        m.append(this.result);
        m.append(", defaultTitle=");
        m.append(this.defaultTitle);
        m.append(", defaultBody=");
        return MessageFormatter.appendTail(m, this.defaultBody, ")");
    }
}
