/*
 * Carries the fields of one parsed fraud-hit push and compares by their content, so two pushes
 * with the same five values are equal.
 */
package model;

import java.util.List;
import java.util.Objects;

import decode.DecodeState;

/** What a fraud-hit push carries: its texts, additional info, the card and the message to open. */
public final class FraudNotificationContent extends DecodeState {
    public final String title;
    public final String body;
    public final List additionalInfo;
    public final String mobileServicesCardId;
    public final String messageId;

    public FraudNotificationContent(String title, String body, List additionalInfo, String mobileServicesCardId, String messageId) {
        this.title = title;
        this.body = body;
        this.additionalInfo = additionalInfo;
        this.mobileServicesCardId = mobileServicesCardId;
        this.messageId = messageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FraudNotificationContent)) {
            return false;
        }
        FraudNotificationContent other = (FraudNotificationContent) o;
        // Title, body, card id and message id are called on directly, so a null in any of them on
        // this object throws NullPointerException; additionalInfo alone may be null, and two nulls
        // there count as equal.
        return title.equals(other.title) && body.equals(other.body) && Objects.equals(additionalInfo, other.additionalInfo)
                && mobileServicesCardId.equals(other.mobileServicesCardId) && messageId.equals(other.messageId);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and hashes the same five fields that equals compares, so
        // equal objects always get equal hashes.
        return Objects.hash(title, body, additionalInfo, mobileServicesCardId, messageId);
    }
}
