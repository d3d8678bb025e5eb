/*
 * Immutable notification value: type, optional payload or payload exception, delivery mechanism,
 * title and body. equals and hashCode cover all six fields, treating each nullable one as equal
 * only to null, and toString prints the delivery mechanism by name.
 */
package notification;

import app.error.ApiException;
import app.meta.IntHashes;
import app.text.MessageFormatter;

public final class TpmwNotification {

    /**
     * toString shows 1 as POLL and 2 as PUSH; equals and hashCode go through IntHashes.
     */
    public final int deliveryMechanism;
    public final String title;
    public final String body;
    /**
     * Required: equals and hashCode call methods on it without a null check.
     */
    public final String type;
    public final String payload;
    public final ApiException payloadException;

    public TpmwNotification(String type, String payload, ApiException payloadException, int deliveryMechanism, String title, String body) {
        this.type = type;
        this.payload = payload;
        this.payloadException = payloadException;
        this.deliveryMechanism = deliveryMechanism;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TpmwNotification) {
            TpmwNotification tpmwNotification = (TpmwNotification) obj;
            // Fields are checked in order and the first mismatch returns false; each nullable
            // field matches when both are null or when equals holds.
            if (this.type.equals(tpmwNotification.type)) {
                String ownPayload = this.payload;
                String otherPayload = tpmwNotification.payload;
                if (ownPayload != null ? ownPayload.equals(otherPayload) : otherPayload == null) {
                    ApiException ownException = this.payloadException;
                    ApiException otherException = tpmwNotification.payloadException;
                    if (ownException != null ? ownException.equals(otherException) : otherException == null) {
                        if (IntHashes.equal(this.deliveryMechanism, tpmwNotification.deliveryMechanism)) {
                            String ownTitle = this.title;
                            String otherTitle = tpmwNotification.title;
                            if (ownTitle != null ? ownTitle.equals(otherTitle) : otherTitle == null) {
                                String ownBody = this.body;
                                String otherBody = tpmwNotification.body;
                                return ownBody != null ? ownBody.equals(otherBody) : otherBody == null;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String payload = this.payload;
        int bodyHash = 0;
        // Each step XORs in a field hash, null counting as 0, and multiplies by 1000003. Example
        // with payload, exception, title and body all null: h = (typeHash ^ 1000003) * 1000003 *
        // 1000003 * 1000003, then the result is (h ^ ordinal) * 1000003 * 1000003, all in wrapping
        // int arithmetic.
        int hashCode = (((this.type.hashCode() ^ 1000003) * 1000003) ^ (payload == null ? 0 : payload.hashCode())) * 1000003;
        ApiException payloadException = this.payloadException;
        int hashCode2 = (((hashCode ^ (payloadException == null ? 0 : payloadException.hashCode())) * 1000003) ^ IntHashes.ordinal(this.deliveryMechanism)) * 1000003;
        String title = this.title;
        int hashCode3 = (hashCode2 ^ (title == null ? 0 : title.hashCode())) * 1000003;
        String body = this.body;
        if (body != null) {
            bodyHash = body.hashCode();
        }
        return hashCode3 ^ bodyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TpmwNotification{type=");
        sb.append(this.type);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", payloadException=");
        sb.append(this.payloadException);
        sb.append(", deliveryMechanism=");
        int mechanism = this.deliveryMechanism;
        // Example: 2 prints PUSH, 1 prints POLL, and any other value, such as 0, prints the text
        // null.
        sb.append(mechanism != 1 ? mechanism != 2 ? "null" : "PUSH" : "POLL");
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        return MessageFormatter.appendSuffix(sb, this.body, "}");
    }
}
